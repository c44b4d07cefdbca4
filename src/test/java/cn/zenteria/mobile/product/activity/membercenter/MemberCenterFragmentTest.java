/*
 * Opens the home screen, switches to the member tab and checks it first logged out and then with a
 * member. Logged out, the login entry shows, and every member link and the address link start the
 * login screen. Only the handbook, help and feedback pages open directly. After a member exists,
 * pause and resume make the tab reload, and it shows the member's name, level and counters. Its
 * links then open web pages: each entry of MEMBER_LINKS is paired by index with MEMBER_PAGES and
 * expected under the https form of PAGE.
 */
package cn.zenteria.mobile.product.activity.membercenter;

import static cn.zenteria.mobile.product.TestSupport.click;
import static cn.zenteria.mobile.product.TestSupport.text;
import static cn.zenteria.mobile.product.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.TestSupport;
import cn.zenteria.mobile.product.activity.accountmanagemenr.AccountManagementActivity;
import cn.zenteria.mobile.product.activity.address.AddressListActivity;
import cn.zenteria.mobile.product.activity.home.HomeTabActivity;
import cn.zenteria.mobile.product.activity.member.LoginActivity;
import cn.zenteria.mobile.product.activity.web.WebActivity;
import cn.zenteria.mobile.product.bussiness.member.MemberBuss;
import cn.zenteria.mobile.product.bussiness.product.ProductsBuss;
import cn.zenteria.mobile.product.model.member.MemberEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import cn.zenteria.mobile.product.AppTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The member tab of the home screen: the member's data, or the login entry, and its links. */
@RunWith(AppTestRunner.class)
public class MemberCenterFragmentTest {
    /**
     * Logged-out public pages use this http base, and the member pages use the same base with
     * https.
     */
    private static final String PAGE = "http://mall.example/mserver/page/";
    /**
     * Must keep the same order and length (eleven) as MEMBER_PAGES, because the loop at 312 pairs
     * them by index.
     */
    private static final int[] MEMBER_LINKS = {R.id.check_all_order_tv, R.id.for_the_payment, R.id.to_send_goods,
        R.id.fot_the_goods, R.id.a_return, R.id.tv_coupons, R.id.tv_interal, R.id.layout_vip_card,
        R.id.layout_records_of_consumption, R.id.layout_collection_goods, R.id.layout_collection_shops};
    /**
     * Each entry is the url extra followed by the flag extra, as page() builds it. For example,
     * index 0 (check_all_order_tv) expects the order page with orderStatus=STATUS_ALL.
     */
    private static final String[] MEMBER_PAGES = {"showMemberOrderPage.htm?orderStatus=STATUS_ALL",
        "showMemberOrderPage.htm?orderStatus=STATUS_NOT_PAY", "showMemberOrderPage.htm?orderStatus=STATUS_WAIT_CONFIRM",
        "showMemberOrderPage.htm?orderStatus=STATUS_SENDED", "showMemberOrderPage.htm?orderStatus=STATUS_RETURN",
        "showDiscountMemberTicketPage.htm", "showMemberScorePage.htm?", "showMemberCardPage.htm",
        "showMemberOfflineOrderListPage.htm", "showMemberFavoriteProductPage.htm", "showMemberFavoriteStorePage.htm"};

    @Test
    public void showsTheLoginEntryThenTheMembersNameLevelAndCounters() {
        TestSupport.awaitServer();
        ActivityController<HomeTabActivity> c = Robolectric.buildActivity(HomeTabActivity.class).setup();
        HomeTabActivity home = memberTab(c);
        assertEquals(View.VISIBLE, home.findViewById(R.id.not_login_icon).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.login_icon).getVisibility());
        click(home.findViewById(R.id.not_login_icon));
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        MemberEntity m = TestSupport.newMember();
        // Sets the member's name through the business layer, and the next line favorites product
        // p01. These are the values the reloaded tab must show.
        TestSupport.answer(h -> new MemberBuss(home, h).updateMemberInfo(m.getLoginToken(), "", "SECRET", "王五", ""));
        TestSupport.answer(h -> new ProductsBuss(home, h).doMemberProductFavorite(m.getLoginToken(), "p01"));
        // The tab reads the member data again only when resumed, so this pause and resume is
        // needed to see the name.
        c.pause().resume();
        waitFor(() -> "王五".equals(text(home, R.id.member_name_tv)));
        assertEquals(View.GONE, home.findViewById(R.id.not_login_icon).getVisibility());
        assertEquals("普通会员", text(home, R.id.member_level_tv));
        // One favorited product and no favorited shops.
        assertEquals("1", text(home, R.id.collection_goods_tv));
        assertEquals("0", text(home, R.id.collection_shops_tv));
        // With no unpaid orders and no coupons, the badge views stay hidden.
        assertEquals(View.GONE, home.findViewById(R.id.circle_count_payment_tv).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.circle_coupons_tv).getVisibility());
    }

    @Test
    public void linksOpenTheirPagesThroughTheLoginWhenNeeded() {
        TestSupport.awaitServer();
        ActivityController<HomeTabActivity> c = Robolectric.buildActivity(HomeTabActivity.class).setup();
        HomeTabActivity home = memberTab(c);
        for (int id : MEMBER_LINKS) {
            assertEquals(LoginActivity.class.getName(), opened(home, id).getComponent().getClassName());
        }
        assertEquals(LoginActivity.class.getName(), opened(home, R.id.layout_vip_addr).getComponent().getClassName());
        assertEquals(PAGE + "showArticlePageByCode.htm?articleCode=MEMBER_BOOK",
                page(opened(home, R.id.layout_member_handbook)));
        assertEquals(PAGE + "showHelpCenterPage.htm", page(opened(home, R.id.layout_help_center)));
        assertEquals(PAGE + "showFeedbackPage.htm", page(opened(home, R.id.layout_advice_feed_back)));

        // Creates a member who is logged in for the rest of the test. The resume makes the tab
        // notice it.
        TestSupport.newMember();
        c.pause().resume();
        for (int i = 0; i < MEMBER_LINKS.length; i++) {
            assertEquals(PAGE.replace("http:", "https:") + MEMBER_PAGES[i], page(opened(home, MEMBER_LINKS[i])));
        }
        Intent addresses = opened(home, R.id.layout_vip_addr);
        assertEquals(AddressListActivity.class.getName(), addresses.getComponent().getClassName());
        // The extra key is spelled "acitivityname", and AddressListActivity reads that exact key.
        assertEquals("memberActivity", addresses.getStringExtra("acitivityname"));
        assertEquals(AccountManagementActivity.class.getName(),
                opened(home, R.id.layout_manage).getComponent().getClassName());
        assertEquals(AccountManagementActivity.class.getName(),
                opened(home, R.id.account_manage_address_tv).getComponent().getClassName());
    }

    /**
     * Clicking the bottom bar only switches tabs inside the same activity, so the same instance is
     * returned.
     */
    private static HomeTabActivity memberTab(ActivityController<HomeTabActivity> c) {
        click(c.get().findViewById(R.id.bottom_member_ll));
        return c.get();
    }

    /**
     * Takes the one intent the click started. Each call consumes it from the shadow queue.
     */
    private static Intent opened(HomeTabActivity home, int id) {
        click(home.findViewById(id));
        return shadowOf(home).getNextStartedActivity();
    }

    /** The address WebActivity loads: url followed by flag. */
    private static String page(Intent web) {
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        String flag = web.getStringExtra("flag");
        // When the flag is missing, nothing is added, so the result is the url alone.
        return web.getStringExtra("url") + (flag == null ? "" : flag);
    }
}
