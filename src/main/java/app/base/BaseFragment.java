package app.base;

import androidx.fragment.app.Fragment;

/**
 * Common base of the app's tab fragments.
 */
public class BaseFragment extends Fragment {
}
