package com.draratix.draratix.Page;

import android.support.v4.app.Fragment;

/**
 * Empty page; FragmentRecords' second tab is BabyFaves.
 */
public class FragmentMyFav extends Fragment {
}
