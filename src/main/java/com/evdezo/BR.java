/*
 * Fixed integer ids 0 to 2 for the bindable names used by data binding.
 */
package com.evdezo;

public class BR {
    public static final int _all = 0;

    public static final int userInfo = 1;

    public static final int viewModel = 2;
}
