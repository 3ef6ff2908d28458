// Plain stand-in for a library internal, used only by the renamed library fragment app/ui/ActionClickListener (Material's calendar view, obfuscated);
// it holds just the members that fragment touches and does nothing of its own.
package com.google.android.material.datepicker;

public class k_2 {
    public int g;

    public void d(int selector) {
    }
}
