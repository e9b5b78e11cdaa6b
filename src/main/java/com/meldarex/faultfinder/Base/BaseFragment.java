package com.meldarex.faultfinder.Base;

import androidx.fragment.app.Fragment;

/**
 * This class contains all common functionalities of all the Fragments in current application.
 */
public class BaseFragment extends Fragment
{
	/**
	 * Only delegates to the superclass, adding no behavior.
	 */
	@Override
	public void setUserVisibleHint(final boolean b) {
		super.setUserVisibleHint(b);
	}
}
