/*
 * Edits the member profile through the settings screen's information form and checks what the
 * backend stores. The form loads the current profile, a date dialog fills the birthday and the
 * save button posts the profile. Failed checks are reported by toast and leave the stored profile
 * unchanged.
 */
package com.welvetra.mall.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.RadioButton;

import com.welvetra.mall.R;
import com.welvetra.mall.activity.ExchangeMemberInformationActivity;
import com.welvetra.mall.activity.SetupActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.State;

/** Editing nick name, birthday and gender from the settings screen. */
public class MemberInformationTest extends ProfileTestBase {

    @Test
    public void nickNameBirthdayAndGenderAreSaved() {
        signIn("800001", "123456");
        SetupActivity setup = start(SetupActivity.class);
        click(setup, R.id.layoutUpdateMember);
        ExchangeMemberInformationActivity info = follow(setup, ExchangeMemberInformationActivity.class);
        assertEquals("张三", text(info, R.id.tvName));
        assertEquals("小张", text(info, R.id.etNickName));
        assertEquals("13800000001", text(info, R.id.tvPhone));
        assertEquals("1990-05-01", text(info, R.id.etBirthday));
        assertTrue(((RadioButton) info.findViewById(R.id.rbNan)).isChecked());

        type(info, R.id.etNickName, "三哥");
        click(info, R.id.etBirthday);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 5 with day 2 becomes 1991-06-02 in the
        // field.
        picker.updateDate(1991, 5, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("1991-06-02", text(info, R.id.etBirthday));
        click(info, R.id.rbNv);
        click(info, R.id.Save);

        assertEquals("资料修改成功", lastToast());
        State.Member me = backend.member("800001");
        assertEquals("三哥", me.NickName);
        assertEquals("1991-06-02", me.BirthDate);
        assertEquals("女", me.Gender);
        // Full name and ID card are not edited here and must survive the save unchanged.
        assertEquals("张三", me.FullName);
        assertEquals("110101199005010011", me.IDCard);
    }

    @Test
    public void anEmptyNickNameOrAProfileThatDidNotLoadIsNotSaved() {
        signIn("800001", "123456");
        SetupActivity setup = start(SetupActivity.class);
        click(setup, R.id.layoutUpdateMember);
        ExchangeMemberInformationActivity info = follow(setup, ExchangeMemberInformationActivity.class);
        // An empty nick name is refused with a toast.
        type(info, R.id.etNickName, "");
        click(info, R.id.Save);
        assertEquals("昵称不能为空!", lastToast());

        // The session ends on the server: the form stays empty, without the phone.
        backend.reset();
        // After the reset the profile request fails, so the form opens blank. The phone check then
        // fails first, even with a nick name typed.
        click(setup, R.id.layoutUpdateMember);
        info = follow(setup, ExchangeMemberInformationActivity.class);
        type(info, R.id.etNickName, "三哥");
        click(info, R.id.Save);
        assertEquals("手机号码不能为空!", lastToast());
        // The stored nick name is still the original one.
        assertEquals("小张", backend.member("800001").NickName);
    }
}
