package app.home.widgets;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Pager adapter with three fixed pages, each a fragment found by tag or created when needed. Adds
 * and removals collect in one transaction and run together in finishUpdate().
 */
public final class MusicPagerAdapter extends PagerAdapter {
    public FragmentTransaction currentTransaction = null;
    public final FragmentManager fragmentManager;
    public Fragment currentFragment = null;
    public boolean inTransaction = false;

    /**
     * Constructs a new MusicPagerAdapter to interact with the fragment manager.
     * @param fm The FragmentManager to use for adding and removing fragments.
     */
    public MusicPagerAdapter(FragmentManager fm) { this.fragmentManager = fm; }

    /**
     * Returns the total number of pages the adapter holds.
     */
    @Override
    public int getCount() { return 3; }

    /**
     * Checks that the pager container has a view id.
     */
    @Override
    public void startUpdate(ViewGroup container) {
        // The container id goes into every fragment tag and is the target of each add, so a pager
        // without one cannot work.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this
                    + " requires a view id");
        }
    }

    /**
     * Attaches the Fragment of a ViewPager page, creating and adding it if it does not exist yet.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Created lazily and shared by instantiateItem() and destroyItem() until finishUpdate() runs it
        // and clears it.
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }

        long id = position;
        // Must match the tag given when the fragment is added below; otherwise a recreated pager
        // would add a second fragment for the page.
        String tag = "android:switcher:" + container.getId() + ":" + id;
        Fragment fragment = fragmentManager.findFragmentByTag(tag);

        if (fragment != null) {
            currentTransaction.attach(fragment);
        } else {
            // Position 1 is the music page and 2 the widget page. 0 and any other value get a
            // launcher page, though getCount() caps positions at 3.
            switch(position){
                case 1:
                    fragment = new MusicPageFragment();
                    break;
                case 0:
                    fragment = new LauncherPageFragment();
                    break;
                case 2:
                    fragment = new WidgetPageFragment();
                    break;
                default:
                    fragment = new LauncherPageFragment();
            }
            currentTransaction.add(container.getId() , fragment, "android:switcher:" + container.getId() + ":" + id);
        }
        // Pages other than the current one get the same false state that setPrimaryItem() gives a page it
        // leaves.
        if (fragment != currentFragment) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    /**
     * Detaches the Fragment associated with a ViewPager page.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }
        // A fragment owned by another FragmentManager cannot be detached here: detach() throws.
        currentTransaction.detach(fragment);
        // Clearing it keeps setPrimaryItem() from switching off a fragment that is already detached.
        if (fragment.equals(currentFragment)) { this.currentFragment = null; }
    }

    /**
     * Causes all pending fragment transactions to be executed synchronously.
     */
    @Override
    public void finishUpdate(ViewGroup container) {
        if (currentTransaction != null) {
            // The flag stops a nested call from running the transaction again. The finally block
            // resets it even when execution throws.
            if (!inTransaction) {
                try {
                    inTransaction = true;
                    // Throws if the transaction is already being added to the back stack.
                    currentTransaction.commitNowAllowingStateLoss();
                } finally {
                    inTransaction = false;
                }
            }
            currentTransaction = null;
        }
    }

    /**
     * Determines whether the Fragment is connected to the given View.
     */
    @Override
    public boolean isViewFromObject(View view, Object o) { return ((Fragment) o).getView() == view; }

    /**
     * Updates the state of the currently visible Fragment.
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // At most one fragment holds the true state: the old one is switched off before the new
        // one is switched on. Passing the same object again does nothing.
        if (fragment != currentFragment) {
            if (currentFragment != null) {
                currentFragment.setMenuVisibility(false);
                currentFragment.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            currentFragment = fragment;
        }
    }
}
