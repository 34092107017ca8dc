/*
 * Static helpers that rewrite date strings from one fixed pattern to another, format the current
 * time, and convert between date strings and timestamps in milliseconds or seconds. Every call
 * builds a new SimpleDateFormat with the default locale and time zone. Type codes choose patterns
 * from fixed switches, and an unlisted code leaves the format null. DateTypeFormatting catches the
 * resulting exception and returns its input, while the other methods let it escape. On a parse
 * failure the string formatters return their input unchanged, getTimeToStamp returns 0, and
 * getTimeStamp throws ParseException.
 */
package com.welvetra.mall.helper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateHelper {
    private static final String TAG = "DateHelper";

    /**
     * Only the separators change: slashes in the date become dashes, and the time part is kept.
     */
    public static String DateFormatting(String time){
        String str = "";
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        SimpleDateFormat outFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            str = outFormat.format(inputFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
            str = time;
        }
        return str;
    }
    /**
     * type is never read, and it serves only to pick this overload. The input is the 'T'-separated
     * form with milliseconds, and the output drops both the 'T' and the milliseconds.
     */
    public static String DateFormatting(String time,String type){
        String str = "";
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        SimpleDateFormat outFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            str = outFormat.format(inputFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
            str = time;
        }

        return str;
    }

    /**
     * 返回格式化时间
     * @param inputTime
     * @param inputType 决定 SimpleDateFormat 输入格式
     *                    1 = "yyyyMMdd";
     *                    2 = "yyyy/MM/dd HH:mm:ss";
     *                    3 = "yyyy/MM/dd";
     *                    4 = yyyy-MM-dd'T'HH:mm:ss
     *                    5 = yyyy-MM-dd HH:mm:ss
     * @param outputType 决定 SimpleDateFormat 输出格式
     *                2 = "yyyy.MM.dd \n HH:mm:ss";
     *                5 = "yyyy-MM-dd HH:mm";
     *                3 = "yyyy-MM-dd";
     *                6 = HH
     *                7 = yyyyMMdd
     *                8 = HH:mm:ss
     *                9 = yyyy/MM/dd
     *                1 = "yyyy.MM.dd";
     *                4 = "yyyy-MM-dd HH:mm:ss";
     * @return
     */
    public static String DateTypeFormatting(String inputTime,int inputType,int outputType){
        String outputTime = "";
        try {
            SimpleDateFormat inputFormat = null;
            // An inputType outside 1–5 leaves inputFormat null. The parse then throws
            // NullPointerException, which the second catch turns into returning inputTime.
            switch (inputType){
                case 1:
                    inputFormat = new SimpleDateFormat("yyyyMMdd");
                    break;
                case 2:
                    inputFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                    break;
                case 3:
                    inputFormat = new SimpleDateFormat("yyyy/MM/dd");
                    break;
                case 4:
                    inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    break;
                case 5:
                    inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    break;
            }

            SimpleDateFormat outputFormat = null;
            // An outputType outside 1–9 also leaves the format null and ends in the same fallback
            // to the input. For example, inputType 4 with outputType 3 keeps only the date part of
            // a 'T'-separated timestamp.
            switch (outputType){
                case 1:
                    outputFormat = new SimpleDateFormat("yyyy.MM.dd");
                    break;
                case 2:
                    outputFormat = new SimpleDateFormat("yyyy.MM.dd \n HH:mm:ss");
                    break;
                case 3:
                    outputFormat = new SimpleDateFormat("yyyy-MM-dd");
                    break;
                case 4:
                    outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    break;
                case 5:
                    outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    break;
                case 6:
                    outputFormat = new SimpleDateFormat("HH");
                    break;
                case 7:
                    outputFormat = new SimpleDateFormat("yyyyMMdd");
                    break;
                case 8:
                    outputFormat = new SimpleDateFormat("HH:mm:ss");
                    break;
                case 9:
                    outputFormat = new SimpleDateFormat("yyyy/MM/dd");
                    break;
            }

            // parse(String) may stop before the end of the text, so trailing characters after a
            // match, such as milliseconds after a type-4 input, do not cause a failure.
            outputTime = outputFormat.format(inputFormat.parse(inputTime));
        } catch (ParseException e) {
            outputTime = inputTime;
            e.printStackTrace();
        }catch (Exception e){
            outputTime = inputTime;
            e.printStackTrace();
        }
        return outputTime;
    }

    /**
     * Codes 2–9 match DateTypeFormatting's output codes, but code 1 here is "yyyy/MM/dd HH:mm:ss"
     * rather than "yyyy.MM.dd". Any other code returns null.
     */
    public static SimpleDateFormat getSimpleDateFormat(int type) {
        SimpleDateFormat inputFormat = null;
        switch (type){
            case 1:
                String DATE_FORMAT_ONE = "yyyy/MM/dd HH:mm:ss";
                inputFormat = new SimpleDateFormat(DATE_FORMAT_ONE);
                break;
            case 2:
                String DATE_FORMAT_TWO = "yyyy.MM.dd \n HH:mm:ss";
                inputFormat = new SimpleDateFormat(DATE_FORMAT_TWO);
                break;
            case 3:
                String DATE_FORMAT_THREE = "yyyy-MM-dd";
                inputFormat = new SimpleDateFormat(DATE_FORMAT_THREE);
                break;
            case 4:
                String DATE_FORMAT_FOUR = "yyyy-MM-dd HH:mm:ss";
                inputFormat = new SimpleDateFormat(DATE_FORMAT_FOUR);
                break;
            case 5:
                String DATE_FORMAT_FIVE = "yyyy-MM-dd HH:mm";
                inputFormat = new SimpleDateFormat(DATE_FORMAT_FIVE);
                break;
            case 6:
                String DATE_FORMAT_SIX = "HH";
                inputFormat = new SimpleDateFormat(DATE_FORMAT_SIX);
                break;
            case 7:
                String DATE_FORMAT_SEVEN = "yyyyMMdd";
                inputFormat = new SimpleDateFormat(DATE_FORMAT_SEVEN);
                break;
            case 8:
                String DATE_FORMAT_EIGHT = "HH:mm:ss";
                inputFormat = new SimpleDateFormat(DATE_FORMAT_EIGHT);
                break;
            case 9:
                String DATE_FORMAT_NINE = "yyyy/MM/dd";
                inputFormat = new SimpleDateFormat(DATE_FORMAT_NINE);
                break;
        }
        return inputFormat;
    }


    public static String getDateTime(){
        return getDateTime(1);
    }
    /**
     * Only types 1 and 2 are handled, and any other value leaves inputFormat null, so the format
     * call throws NullPointerException.
     */
    public static String getDateTime(int type){

        String DATE_FORMAT_ONE = "yyyy-MM-dd HH:mm:ss";
        String DATE_FORMAT_TWO = "HH";
        SimpleDateFormat inputFormat = null;
        switch (type){
            case 1:
                inputFormat = new SimpleDateFormat(DATE_FORMAT_ONE);
                break;
            case 2:
                inputFormat = new SimpleDateFormat(DATE_FORMAT_TWO);
                break;
        }
        return inputFormat.format(new Date());
    }
    /**
     * yyyy-MM-dd HH:mm:ss 时间转时间戳
     * @param time
     * @return
     * @throws ParseException
     */
    public static long getTimeStamp(String time) throws ParseException{
        return getTimeStamp(time,1);
    }

    /**
     * Type 1 expects dashes and type 2 expects slashes. Any other type makes the parse throw
     * NullPointerException, and the result is in milliseconds.
     */
    public static long getTimeStamp(String time,int type) throws ParseException{
        String DATE_FORMAT_ONE = "yyyy-MM-dd HH:mm:ss";
        String DATE_FORMAT_TWO = "yyyy/MM/dd HH:mm:ss";
        SimpleDateFormat inputFormat = null;
        switch (type){
            case 1:
                inputFormat = new SimpleDateFormat(DATE_FORMAT_ONE);
                break;
            case 2:
                inputFormat = new SimpleDateFormat(DATE_FORMAT_TWO);
                break;
        }
        Date date = inputFormat.parse(time);
        return date.getTime();
    }
    /**
     * 当前时间的秒级时间戳
     * @return
     * @throws ParseException
     */
    public static int getSecondTimestampTwo() throws ParseException{
        // Formatting the current time and parsing it back drops the milliseconds, so the result is
        // a whole number of seconds.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = format.parse(getDateTime());
        if (date == null) {
            return 0;
        }
        String timestamp = String.valueOf(date.getTime() / 1000);
        // The seconds value must fit in an int, otherwise Integer.valueOf throws
        // NumberFormatException.
        return Integer.valueOf(timestamp);
    }

    /**
     *时间戳转时间字符串
     * @param time（时间戳）
     * @param format
     * @return
     */
    public static String getTimeStampToTime(long time ,SimpleDateFormat format){
        // time is in milliseconds since the epoch, and the result follows the given format's
        // pattern and time zone.
        return format.format(new Date(time));
    }

    /**
     *时间转时间戳，10位
     * @param format
     * @return
     */
    public static long getTimeToStamp(String time ,SimpleDateFormat format){
        long timeStamp = 0;
        try {
            // Dividing milliseconds by 1000 gives seconds, and 0 is returned when parsing fails.
            timeStamp =  format.parse(time).getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    /**
     *时间转时间戳，13位
     * @param format
     * @return
     */
    public static long getTimeToStamp(String time ,SimpleDateFormat format,int nothing){
        // nothing is never read, and it only selects this milliseconds overload. 0 is returned
        // when parsing fails.
        long timeStamp = 0;
        try {
            timeStamp =  format.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }
}
