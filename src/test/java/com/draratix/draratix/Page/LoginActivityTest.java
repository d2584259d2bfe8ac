/*
 * Exercises the sign-in screen against a local BackendServer. The guest button goes to
 * MainActivity without an account. A uid whose baby data already exists on the backend lands on
 * MainActivity with that profile cached in CommonUtils. A new uid goes through
 * AddInformationActivity and ConstellationActivity to BindingJimuActivity. Each signed-in test
 * sets its account with UMShareAPI.setAccount before LoginActivity is built, and stop() clears
 * that account so no later test inherits it.
 */
package com.draratix.draratix.Page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.draratix.backend.BackendServer;
import com.draratix.draratix.R;
import com.draratix.draratix.model.UserInfo;
import com.draratix.draratix.utils.CommonUtils;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** WeChat sign-in through the sign-in stand-in, then the backend decides: main, or baby info first. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = AppFlow.startBackend();
    }

    @After
    public void stop() {
        // Resets the account that signIn set, before the backend is stopped.
        UMShareAPI.setAccount(null, null, null);
        AppFlow.stopBackend(backend);
    }

    /**
     * Sets the account the login flow reads, including an image URL derived from the uid. It then
     * builds LoginActivity, presses the login button and returns the next activity that
     * AppFlow.nextStarted reports for the login screen.
     */
    private Intent signIn(String uid, String name) throws Exception {
        UMShareAPI.setAccount(uid, name, "http://img.example/" + uid + ".png");
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.login_bt).performClick();
        return AppFlow.nextStarted(login);
    }

    @Test
    public void guestGoesToMainWithoutAnAccount() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.guest_bt).performClick();
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertFalse(CommonUtils.isUserLoggedIn());
    }

    @Test
    public void knownAccountGoesToMainWithTheServersProfile() throws Exception {
        // Seeds baby data for wx1 on the backend before sign-in, so the flow treats wx1 as a known
        // account; the sex=2 sent here is read back as getSexInDraratix() == 2.
        AppFlow.call(backend, "admin/index/addBabyInfo?uid=wx1&babyname=Tom&bir=2015-05-01&sex=2");
        Intent next = signIn("wx1", "Dad");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        UserInfo user = CommonUtils.getCurrentUser();
        assertEquals("wx1", user.getUuid());
        assertEquals("Tom", user.getBabyName());
        assertEquals(2, user.getSexInDraratix());
        // A successful account sign-in is expected to leave isWeixinLoging set to true in the
        // first_pref preferences, so the default false would fail the check.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("first_pref", Context.MODE_PRIVATE)
                .getBoolean("isWeixinLoging", false));
    }

    @Test
    public void newAccountEntersBabyInfoSeesItsStarSignThenPairs() throws Exception {
        Intent next = signIn("wx2", "Mum");
        assertEquals(AddInformationActivity.class.getName(), next.getComponent().getClassName());
        // The new-account path passes type 1 to AddInformationActivity, and the sign-in has
        // already registered the nickname Mum on the backend under wx2.
        assertEquals(1, next.getIntExtra("type", 0));
        assertEquals("Mum", backend.state().getAsJsonObject("users").getAsJsonObject("wx2").get("username").getAsString());

        AddInformationActivity info = Robolectric.buildActivity(AddInformationActivity.class, next).setup().get();
        ((EditText) info.findViewById(R.id.baby_name_edit)).setText("Amy");
        // The first commit has only a name, with no birthday and no sex chosen, and must leave the
        // screen open; the second commit has all three and must move on.
        info.findViewById(R.id.commit_btn).performClick();
        assertFalse(info.isFinishing());
        ((TextView) info.findViewById(R.id.baby_birthday)).setText("2016-04-01");
        ((RadioButton) info.findViewById(R.id.rb_girl)).setChecked(true);
        info.findViewById(R.id.commit_btn).performClick();

        Intent constellation = AppFlow.nextStarted(info);
        assertEquals(ConstellationActivity.class.getName(), constellation.getComponent().getClassName());
        assertEquals("Amy", constellation.getStringExtra("babyname"));
        assertEquals("2016-04-01", constellation.getStringExtra("birthday"));
        assertEquals("小公主", constellation.getStringExtra("sex"));
        // born 2016-04-01: Aries (3-21..4-19), year of the monkey ((2016 - 1900) % 12 = 8); then pairing
        ConstellationActivity sign = Robolectric.buildActivity(ConstellationActivity.class, constellation).setup().get();
        assertEquals("是一个白羊座的小公主\n领到了一只宠物：猴",
                ((TextView) sign.findViewById(R.id.baby_description)).getText().toString());
        // Pet info is written asynchronously, so the test polls until exactly one entry exists;
        // its zodiac index must be the same 8 worked out in the comment above.
        AppFlow.await(() -> CommonUtils.queryPetInfos().size() == 1);
        assertEquals(8, CommonUtils.queryPetInfos().get(0).getZodiacIndex());
        sign.findViewById(R.id.commit_btn).performClick();
        assertEquals(BindingJimuActivity.class.getName(), AppFlow.nextStarted(sign).getComponent().getClassName());
        JsonObject stored = backend.state().getAsJsonObject("users").getAsJsonObject("wx2");
        assertEquals("Amy", stored.get("babyname").getAsString());
        // Choosing the girl button is stored on the backend as sex "1", while the known-account
        // test seeded its account with 2.
        assertEquals("1", stored.get("sex").getAsString());
    }
}
