// Stand-in for com.vungle.ads.AdConfig (Vungle/Liftoff SDK; named d_2 in this checkout), used only as a type by the
// renamed adapter fragment vungle/PlacementLoader.
package com.vungle.ads;

public class d_2 {
}
