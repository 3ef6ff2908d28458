/*
 * A base activity that owns the screen's view binding. Subclasses supply the binding through
 * createViewBinding and may override the two hooks, which do nothing by default.
 */
package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the screens that build their own view binding: onCreate creates the binding, shows its
 * root, then calls setupViews() and onSetupFinished().
 */
public abstract class BaseComponentActivity<VB extends ViewBinding> extends AppCompatActivity {
    public VB binding;

    public VB getBinding() {
        return binding;
    }

    public abstract VB createViewBinding();

    public void setupViews() {
    }

    public void onSetupFinished() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is assigned before setContentView and both hooks, so getBinding already returns
        // it inside setupViews and onSetupFinished.
        binding = createViewBinding();
        setContentView(binding.getRoot());
        setupViews();
        onSetupFinished();
    }
}
