/*
 * Wraps one API reply: an integer result code, a message, a record count, order and member
 * identifiers, and the raw response bytes. The three is-methods test the code against the fixed
 * values 0, 200 and 100. The default of -1 makes all three false until setResult runs. Paging and
 * the conversion of the bytes to text are left to ApiConfig, which supplies PAGE_SIZE and convert.
 */
package com.welvetra.mall.bean;

import com.welvetra.mall.api.ApiConfig;

import java.io.Serializable;

public class Result implements Serializable
{
    /**
     * Setting result to null makes every is-method return false rather than throw, because each
     * one checks for null before unboxing.
     */
    private Integer result=-1;
    private String message="";
    private Integer recordcount=0;
    private String ordeCode="";
    private String memberid="";

    /**
     * Starts as an empty array, so getResponseText has bytes to pass even when no response was
     * stored. setResponse can still replace it with null.
     */
    private byte[] response = new byte[0];

    public String getOrdeCode() {
        return ordeCode;
    }

    public void setOrdeCode(String ordeCode) {
        this.ordeCode = ordeCode;
    }

    public String getMemberid() {
        return memberid;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public boolean isSuccess()
    {
        return result != null && result == 0;
    }
    public boolean isUpgrade()
    {
        return result != null && result == 200;
    }
    public boolean isLogicCookieExpired()
    {
        return result != null && result == 100;
    }

    public Integer getResult()
    {
        return result;
    }

    public void setResult(Integer result)
    {
        this.result = result;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public Integer getRecordcount()
    {
        return recordcount;
    }

    public void setRecordcount(Integer recordcount)
    {
        this.recordcount = recordcount;
    }

    /**
     * Returns 1 when recordcount is null. With a PAGE_SIZE of 10, 25 records give 3 pages, 0 give
     * 1, and an exact multiple such as 20 gives 2.
     */
    public int getPageCount()
    {
        if (recordcount == null) return 1;
        int mod = recordcount % ApiConfig.PAGE_SIZE;
        return (recordcount - mod) / ApiConfig.PAGE_SIZE + (mod == 0 && recordcount > 0 ? 0 : 1);
    }

    public byte[] getResponse()
    {
        return response;
    }

    public void setResponse(byte[] response)
    {
        this.response = response;
    }

    public String getResponseText()
    {
        return ApiConfig.convert(response);
    }

    /**
     * Public constant whose value equals the class's simple name.
     */
    public static final String NAME = "Result";
}
