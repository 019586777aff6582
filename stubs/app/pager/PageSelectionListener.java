// Stand-in for AndroidX ViewPager.OnPageChangeListener (shrunk): told when a new page becomes current.
package app.pager;

public interface PageSelectionListener {
    void onPageSelected(int position);
}
