/*
 * Saves a member's profile fields in the shared-preferences store, reads a display name back from
 * it, and maps band and level codes to image resource ids. setMemberInfo writes each field under a
 * fixed key. It then registers the member code as the push alias and copies it into a static field
 * on HomeBarFragment. getMemberName reads two of the same keys that setMemberInfo writes. The two
 * image lookups depend only on their argument and return 0 for codes they do not list.
 */
package com.welvetra.mall.helper;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.SPStaticUtils;
import com.welvetra.mall.MyAppApplication;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.MemberProfiles;
import com.welvetra.mall.fragment.HomeBarFragment;

import java.util.Random;

public class MemberInfo {

    /**
     * A null isSetSecPwd value throws NullPointerException after the first seven keys are already
     * stored, so the flag, alias and static field are then left unchanged.
     */
    public static void setMemberInfo(MemberProfiles memberProfiles) throws Exception {
        SPStaticUtils.put(MemberProfiles.sMemberProfileId, memberProfiles.getMemberProfileId());
        SPStaticUtils.put("sMemberProfileCode", memberProfiles.getMemberCode());
        SPStaticUtils.put("sMemberBand", memberProfiles.getMemberBand());
        SPStaticUtils.put("sMemberFullName", memberProfiles.getFullName());
        SPStaticUtils.put("sNickName", memberProfiles.getNickName());
        SPStaticUtils.put("sMemberPhone", memberProfiles.getMobilePhone());
        SPStaticUtils.put("sCreationTime", memberProfiles.getCreationTime());

        // Only the exact, case-sensitive string "False" stores "1"; any other value, such as
        // "false" or "True", stores "0".
        if(memberProfiles.getIsSetSecPwd().equals("False")){
            SPStaticUtils.put("ISSETSECPWD","1");
        }else {
            SPStaticUtils.put("ISSETSECPWD","0");
        }

        // Each call passes a new random int as the sequence argument, and the member code as the
        // alias.
        JPushInterface.setAlias(MyAppApplication.getAppContext(), (new Random()).nextInt(), memberProfiles.getMemberCode());
        // This static field keeps the most recent member code until it is assigned again.
        HomeBarFragment.MESSAGE_RECEIVED_ACTION = memberProfiles.getMemberCode();
    }

    public static String getMemberName(){
        String name = "";
        // The full name takes precedence over the nickname: with full name "" and nickname "Amy"
        // the result is "Amy", and when both are empty the result is "".
        if(!"".equals(SPStaticUtils.getString("sMemberFullName"))){
            name = SPStaticUtils.getString("sMemberFullName");
        }else if(!"".equals(SPStaticUtils.getString("sNickName"))){
            name =  SPStaticUtils.getString("sNickName");
        }
        return name;
    }


    /**
     * Codes "1" to "6" map in reverse order onto yi06 down to yi01, so "1" gives yi06. Any other
     * string gives 0, and null makes the switch throw NullPointerException.
     */
    public static int getHonourBandImg(String honourBand){

        int img = 0;

        switch (honourBand){
            case "1":
                img = R.mipmap.yi06;
                break;
            case "2":
                img = R.mipmap.yi05;
                break;
            case "3":
                img = R.mipmap.yi04;
                break;
            case "4":
                img = R.mipmap.yi03;
                break;
            case "5":
                img = R.mipmap.yi02;
                break;
            case "6":
                img = R.mipmap.yi01;
                break;
        }

        return img;
    }


    /**
     * The listed codes double at each step. "8" and "16" both give p4, while "0" and any unlisted
     * code such as "3" give 0. A null argument throws NullPointerException.
     */
    public static int getMemberBandVipImg(String memberLv){

        int img = 0;

        if(memberLv.equals("0")){
            img = 0;
        }else if(memberLv.equals("1")){
            img = R.mipmap.p1;
        }else if(memberLv.equals("2")){
            img = R.mipmap.p2;
        }else if(memberLv.equals("4")){
            img = R.mipmap.p3;
        }else if(memberLv.equals("8")){
            img = R.mipmap.p4;
        }else if(memberLv.equals("16")){
            img = R.mipmap.p4;
        }

        return img;
    }

}
