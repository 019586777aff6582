// Stand-in for AndroidX ViewPager.SimpleOnPageChangeListener (shrunk): a page listener that does nothing.
package ads;

import app.pager.PageSelectionListener;

public class AdPageListener implements PageSelectionListener {
    @Override
    public void onPageSelected(int position) {
    }
}
