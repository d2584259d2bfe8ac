package com.draratix.draratix.Page;

import android.support.v4.app.Fragment;

/**
 * Empty page used as the second tab of FragmentRecords.
 */
public class FragmentMyFav extends Fragment {
}
