// Plain stand-in for a library internal, used only by the renamed library fragment camera/CameraSessionOpener;
// it holds just the members that fragment touches and does nothing of its own.
package d0;

import java.util.ArrayList;

public class k_2 {
    public k_2(ArrayList futures, boolean allMustSucceed, c0.a_2 executor) {
    }
}
