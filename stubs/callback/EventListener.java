// Plain stand-in for a library internal, used only by the renamed library fragment app/helper/AdLoadResultHolder.kt;
// it holds just the members that fragment touches and does nothing of its own.
package callback;

import java.util.ArrayList;
import java.util.List;

public interface EventListener {
    future.ResultFuture<List<Object>> loadResults(int first, int second, ArrayList<Object> items);
}
