/*
 * Shows a two-column grid of ghosts drawn from one of two sets, and styles two tab views to mark
 * which set is active. onCreate binds the required views and registers a receiver for Wi-Fi state
 * and connectivity broadcasts, which onDestroy unregisters. It then picks the set from
 * ActivityHelper.getGhostType and passes the list and the intent's TYPE_POSITION_GHOST value to
 * setupRecyclerView, which builds the adapter and the grid. currentType records the chosen set, 1
 * or 2, and the back button and both tabs each get a CollectionTabListener. System back starts
 * CameraActivity and finishes this one.
 */
package com.draveren.radar.camera.prank.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdConfig;
import app.binding.ScreenBinding;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import app.ghost.util.GhostRepository2;
import helper.ActivityHelper;
import app.host.ActivityHost;
import app.inject.CollectionTabListener;
import app.inject.GridSpanSizeLookup;
import app.inject.InjectableComponentActivity;
import app.inject.NoInternetDialog;
import app.showcase.GhostAdapter;
import app.showcase.SingleTapListener;
import app.ui.ReceiverDispatcher;

import com.draveren.radar.camera.prank.R;

import java.util.ArrayList;

public class GhostCollectionActivity extends InjectableComponentActivity {

    public static final int REQUEST_NONE;

    static {
        REQUEST_NONE = 0;
    }

    public ScreenBinding binding;
    /**
     * Holds the TYPE_POSITION_GHOST extra, or -1 when the intent has none. It is handed to the
     * adapter as lastNewPosition and to the grid scroll.
     */
    public int typePosition;
    /**
     * 1 while set B is shown and 2 while set A is shown; both branches in onCreate overwrite the
     * default of 1.
     */
    public int currentType = 1;
    public GhostAdapter ghostAdapter;
    public ArrayList ghostList;
    public boolean dialogShown = false;
    public NoInternetDialog noInternetDialog;
    public final ReceiverDispatcher connectivityReceiver = new ReceiverDispatcher(this, 8);

    public GhostCollectionActivity() {
        super(3);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The same flags are reapplied in onWindowFocusChanged, so they are set again each time
        // the window regains focus.
        getWindow().getDecorView().setSystemUiVisibility(5894);
        View view = getLayoutInflater().inflate(R.layout.activity_ghost_collection, null, false);

        // Look up each required view; a missing one fails with its resource name
        int missingId = R.id.btn_back;
        AppCompatImageView btnBack = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btn_back);
        if (btnBack != null) {
            missingId = R.id.img_not_found;
            RelativeLayout imgNotFound = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.img_not_found);
            if (imgNotFound != null) {
                missingId = R.id.rcv_ghost;
                RecyclerView rcvGhost = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcv_ghost);
                if (rcvGhost != null) {
                    missingId = R.id.type_horror_ghost;
                    TextView typeHorrorGhost = (TextView) ViewBindings.findChildViewById(view, R.id.type_horror_ghost);
                    if (typeHorrorGhost != null) {
                        missingId = R.id.type_no_harm;
                        TextView typeNoHarm = (TextView) ViewBindings.findChildViewById(view, R.id.type_no_harm);
                        if (typeNoHarm != null) {
                            // The layout's root must be a LinearLayout; any other root type makes
                            // this cast throw ClassCastException.
                            LinearLayout root = (LinearLayout) view;
                            binding = new ScreenBinding(root, btnBack, imgNotFound, typeHorrorGhost, rcvGhost, typeNoHarm);
                            setContentView(root);

                            noInternetDialog = new NoInternetDialog(true, this);

                            IntentFilter filter = new IntentFilter();
                            filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
                            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

                            // RECEIVER_NOT_EXPORTED exists only from API 33, so older releases
                            // register with the two-argument form.
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                                registerReceiver(connectivityReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
                            } else {
                                registerReceiver(connectivityReceiver, filter);
                            }

                            ((AppCompatImageView) binding.leadingView).setOnClickListener(new CollectionTabListener(this, 0));
                            typePosition = getIntent().getIntExtra("TYPE_POSITION_GHOST", -1);
                            // A getGhostType of 1 selects set B and currentType 1; any other
                            // value, such as 0 or 2, selects set A and currentType 2.
                            if (ActivityHelper.getGhostType(this) == 1) {
                                ghostList = GhostRepository2.getGhostsSetB(this);
                                if (ghostAdapter != null) {
                                    ghostAdapter.ghosts = GhostRepository2.getGhostsSetB(this);
                                    ghostAdapter.lastNewPosition = typePosition;
                                    ghostAdapter.notifyDataSetChanged();
                                }

                                ((TextView) binding.trailingView).setBackground(ContextCompat.getDrawable(this, R.drawable.bg_button_collection));
                                ((TextView) binding.trailingView).setTextColor(Color.parseColor("#5CE47A"));
                                // The unselected tab loses its background and takes #999E99, while
                                // the selected one above gets the collection button drawable and
                                // #5CE47A; the else branch swaps the two roles.
                                binding.textView.setBackground(null);
                                binding.textView.setTextColor(Color.parseColor("#999E99"));
                                currentType = 1;

                            } else {
                                ghostList = GhostRepository2.getGhostsSetA(this);
                                if (ghostAdapter != null) {
                                    ghostAdapter.ghosts = GhostRepository2.getGhostsSetA(this);
                                    ghostAdapter.lastNewPosition = typePosition;
                                    ghostAdapter.notifyDataSetChanged();
                                }
                                // For set A the styling is reversed: textView becomes the selected
                                // tab and trailingView the unselected one.
                                binding.textView.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_button_collection));
                                binding.textView.setTextColor(Color.parseColor("#5CE47A"));
                                ((TextView) binding.trailingView).setBackground(null);
                                ((TextView) binding.trailingView).setTextColor(Color.parseColor("#999E99"));
                                currentType = 2;
                            }
                            GhostRepository2.getGhostsByCheck(this, true);

                            // This runs after the branch above, so the adapter receives whichever
                            // set was chosen; typePosition is boxed to Integer for the call.
                            setupRecyclerView(ghostList, typePosition);

                            ((TextView) binding.trailingView).setOnClickListener(new CollectionTabListener(this, 1));


                            // The listeners are told apart by the second argument: 1 for
                            // trailingView, 2 for textView, and 0 for the back button above.
                            binding.textView.setOnClickListener(new CollectionTabListener(this, 2));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and missingId then holds the first missing ID.
        // For example, it holds R.id.rcv_ghost when btn_back and img_not_found were found but
        // rcv_ghost was not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    //Setup RecyclerView for Ghosts
    private void setupRecyclerView(ArrayList ghosts, Integer typePosition) {
        RecyclerView recyclerView = (RecyclerView) binding.contentView;

        // Initialize adapter
        ActivityHost host = new ActivityHost(this);
        // Item clicks go to an ActivityHost that wraps this activity. lastNewPosition is -1 when
        // no type position was passed.
        GhostAdapter adapter = new GhostAdapter();
        // The adapter's fields are set directly, so its context, list, host and start position all
        // come from this activity and this call's arguments.
        adapter.context = this;
        adapter.ghosts = ghosts;
        adapter.host = host;
        adapter.lastNewPosition = typePosition;

        SingleTapListener tapListener = new SingleTapListener();
        new GestureDetector(this, tapListener);
        // Kept in ghostAdapter so later code in this activity refers to the same instance that is
        // attached below.
        ghostAdapter = adapter;

        // Setup GridLayoutManager
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // Two columns per row; GridSpanSizeLookup decides how many columns each item spans.
        gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this, 0));

        recyclerView.scrollToPosition(typePosition);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(ghostAdapter);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Balances the single registerReceiver call made in onCreate.
        unregisterReceiver(connectivityReceiver);
    }

    @Override
    public final void onBackPressed() {
        // After the default back handling, CameraActivity is started explicitly and this activity
        // is finished, so back lands on the camera screen.
        super.onBackPressed();
        startActivity(new Intent(this, CameraActivity.class));
        finish();
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        getWindow().getDecorView().setSystemUiVisibility(5894);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logs this screen to AdConfig on every resume, including returns from other activities.
        AdConfig.getInstance().logScreen(GhostCollectionActivity.class);
    }
}
