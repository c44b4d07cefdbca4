/*
 * Robolectric tests for the product-or-brand search screen. Each open() waits for the test server
 * and then for the hot-word chips to arrive. A search can be triggered by the keyboard's search
 * action, the right-hand button or a hot chip; each one starts ProductListActivity with the word
 * as both keyword and title and finishes the screen. Searched words outlive the activity and come
 * back as recent chips on the next instance, newest first.
 */
package cn.zenteria.mobile.product.activity.search;

import static cn.zenteria.mobile.product.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.TestSupport;
import cn.zenteria.mobile.product.activity.product.ProductListActivity;
import cn.zenteria.customview.flowlayout.FlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import cn.zenteria.mobile.product.AppTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class SearchProductBrandActivityTest {

    /**
     * Returns only once the hot flow layout has at least one child. Assertions on hot chips, and
     * clicks on them, would otherwise race the asynchronous load.
     */
    private static SearchProductBrandActivity open() {
        TestSupport.awaitServer();
        SearchProductBrandActivity a = Robolectric.buildActivity(SearchProductBrandActivity.class).setup().get();
        waitFor(() -> chips(a, R.id.hot_search_mark_tag_fl).length() > 0);
        return a;
    }

    /**
     * Joins the chip texts with commas in child order. It returns an empty string when the layout
     * has no children, which is what open() polls on. Every child must be a TextView.
     */
    private static String chips(SearchProductBrandActivity a, int id) {
        FlowLayout fl = (FlowLayout) a.findViewById(id);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < fl.getChildCount(); i++) {
            sb.append(i > 0 ? "," : "").append(((TextView) fl.getChildAt(i)).getText());
        }
        return sb.toString();
    }

    /**
     * Shared check for every search path: the next started Intent targets the product list,
     * carries the word under both "keyword" and "title", and the search screen is finishing.
     */
    private static void assertOpensList(SearchProductBrandActivity a, String word) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ProductListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(word, next.getStringExtra("keyword"));
        assertEquals(word, next.getStringExtra("title"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void wordsSearchedByImeAndButtonBecomeRecentChipsBesideHotOnes() {
        SearchProductBrandActivity a = open();
        // The hot chips keep the order they arrive in; the chip test below relies on index 2.
        assertEquals("T恤,手机,耳机,连衣裙,坚果,茶", chips(a, R.id.hot_search_mark_tag_fl));
        EditText et = (EditText) a.findViewById(R.id.search_et);
        et.setText("腰果");
        // Simulates the keyboard's search key rather than a button tap.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertOpensList(a, "腰果");

        // A new instance shows the word searched on the previous one, so recent searches are
        // stored beyond the activity.
        SearchProductBrandActivity b = open();
        assertEquals("腰果", chips(b, R.id.last_search_mark_tag_fl));
        ((EditText) b.findViewById(R.id.search_et)).setText("键盘");
        TextView right = (TextView) b.findViewById(R.id.search_right_tv);
        // With a word entered, the right-hand text view carries the search label and acts as the
        // search button.
        assertEquals("搜索", right.getText().toString());
        right.performClick();
        assertOpensList(b, "键盘");

        // A third instance lists both words, the latest first.
        assertEquals("键盘,腰果", chips(open(), R.id.last_search_mark_tag_fl));
    }

    @Test
    public void anEmptyWordGivesItsToastAndOpensNothing() {
        SearchProductBrandActivity a = open();
        ((EditText) a.findViewById(R.id.search_et)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入商品or品牌", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void aHotChipSearchesItsWord() {
        SearchProductBrandActivity a = open();
        ((FlowLayout) a.findViewById(R.id.hot_search_mark_tag_fl)).getChildAt(2).performClick();
        assertOpensList(a, "耳机");
    }
}
