package app.home.widgets;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Pager adapter with three fixed pages, each a fragment found by tag or created when needed. Adds
 * and removals collect in one transaction and run together in b().
 */
public final class MusicPagerAdapter extends t1.a_2 {
    public BackStackRecord currentTransaction = null;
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
    public int c() { return 3; }

    /**
     * Checks that the pager container has a view id.
     */
    @Override
    public void k(ViewGroup container) {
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
    public Object e(ViewGroup container, int position) {
        // Created lazily and shared by e() and a() until b() runs it and clears it.
        if (currentTransaction == null) {
            currentTransaction = new BackStackRecord(fragmentManager);
        }

        long id = position;
        // Must match the tag given when the fragment is added below; otherwise a recreated pager
        // would add a second fragment for the page.
        String tag = "android:switcher:" + container.getId() + ":" + id;
        Fragment fragment = fragmentManager.B(tag);

        if (fragment != null) {
            currentTransaction.b(new FragmentTransaction.Op(7, fragment));
        } else {
            // Position 1 is the music page and 2 the widget page. 0 and any other value get a
            // launcher page, though c() caps positions at 3.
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
            currentTransaction.e(container.getId() , fragment, "android:switcher:" + container.getId() + ":" + id, 1);
        }
        // Pages other than the current one get the same false state that i() gives a page it
        // leaves.
        if (fragment != currentFragment) {
            fragment.G = false;
            fragment.K(false);
        }
        return fragment;
    }

    /**
     * Detaches the Fragment associated with a ViewPager page.
     */
    @Override
    public void a(ViewGroup container, Object object) {
        Fragment fragment = (Fragment) object;
        if (currentTransaction == null) {
            currentTransaction = new BackStackRecord(fragmentManager);
        }
        // A fragment owned by another FragmentManager cannot be detached here
        FragmentManager owner = fragment.w;
        if (owner != null && owner != currentTransaction.p) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment "
                    + fragment.toString() + " is already attached to a FragmentManager.");
        }
        currentTransaction.b(new FragmentTransaction.Op(6, fragment));
        // Clearing it keeps i() from switching off a fragment that is already detached.
        if (fragment.equals(currentFragment)) { this.currentFragment = null; }
    }

    /**
     * Causes all pending fragment transactions to be executed synchronously.
     */
    @Override
    public void b() {
        if (currentTransaction != null) {
            // The flag stops a nested call from running the transaction again. The finally block
            // resets it even when execution throws.
            if (!inTransaction) {
                try {
                    inTransaction = true;
                    if (currentTransaction.g) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    currentTransaction.p.y(currentTransaction, true);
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
    public boolean f(View view, Object o) { return ((Fragment) o).J == view; }

    /**
     * Empty overrides of the base class.
     */
    @Override
    public void g() {}
    @Override
    public void h() {}

    /**
     * Updates the state of the currently visible Fragment.
     */
    @Override
    public void i(Object object) {
        Fragment fragment = (Fragment) object;
        // At most one fragment holds the true state: the old one is switched off before the new
        // one is switched on. Passing the same object again does nothing.
        if (fragment != currentFragment) {
            if (currentFragment != null) {
                currentFragment.G = false;
                currentFragment.K(false);
            }
            if (!fragment.G) { fragment.G = true; }
            fragment.K(true);
            currentFragment = fragment;
        }
    }
}
