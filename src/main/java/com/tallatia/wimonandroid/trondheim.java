/*
 * Supplies fixed monthly timetables of six daily times, with one static method per month named by
 * a three-letter month abbreviation; the methods are listed alphabetically, not in calendar order.
 * Each method allocates a fresh 300-slot array, puts the same semicolon-separated header at index
 * 0 and one row per day at the index equal to that day's number, then returns it. Every slot past
 * the month's last day is left null. Apart from oct(), which asks the shared wimObj for the year
 * to choose five of its rows, each method depends only on its own literals, so the methods can be
 * called in any order and any number of times.
 */
package com.tallatia.wimonandroid;

/**
 * Holds no instance state and every member is static, so callers use the class directly without
 * creating an instance.
 */
public class trondheim {

    /**
     * Created once when the class is loaded and shared by every call. Within this class it is read
     * only by oct(), and only through getYear(), to choose the rows for days 25 to 29.
     */
    public static wimOnAndroid wimObj = new wimOnAndroid();

    /**
     * Returns October with rows 1 to 31. Rows 1 to 24 and rows 30 and 31 are the same in every
     * year, and rows 30 and 31 are always on the lower hour. The year therefore decides only the
     * first lowered row among 25 to 29: row 25 in 2015 and 2020, 26 in 2014, 27 in 2013 and 2019,
     * 28 in 2012 and 2018, 29 in 2017 and unlisted years, and 30 in 2011 and 2016.
     */
    public static String[] oct() {

        // The length stays 300 whatever the month, so a caller cannot count days from the array
        // length and must stop at the first null slot or at the day it needs.
        String[] trondheimArray = new String[300];

        // Gives the field order used by every day row: splitting a row on ';' yields seven parts,
        // the two-digit day first and then six zero-padded 24-hour HH:MM times in these column
        // positions.
        trondheimArray[0] = "Date;Fajr;Sunrise;Zuhr;Asr;Maghrib;Isha";

        // Rows 1 to 24 are on the later hour in every year; Zuhr stays between 13:08 and 13:13
        // here, against 12:07 in rows 30 and 31.
        trondheimArray[1] = "01;05:38;07:26;13:13;16:34;18:52;20:40";
        trondheimArray[2] = "02;05:40;07:29;13:13;16:32;18:48;20:37";
        trondheimArray[3] = "03;05:42;07:31;13:12;16:29;18:45;20:34";
        trondheimArray[4] = "04;05:44;07:34;13:12;16:26;18:42;20:32";
        trondheimArray[5] = "05;05:46;07:37;13:12;16:23;18:38;20:29";
        trondheimArray[6] = "06;05:48;07:40;13:11;16:20;18:35;20:27";
        trondheimArray[7] = "07;05:50;07:43;13:11;16:17;18:31;20:24";
        trondheimArray[8] = "08;05:52;07:46;13:11;16:14;18:28;20:22";
        trondheimArray[9] = "09;05:54;07:48;13:11;16:11;18:25;20:19";
        trondheimArray[10] = "10;05:56;07:51;13:10;16:08;18:21;20:17";
        trondheimArray[11] = "11;05:58;07:54;13:10;16:05;18:18;20:14";
        trondheimArray[12] = "12;05:59;07:57;13:10;16:02;18:14;20:12";
        trondheimArray[13] = "13;06:01;08:00;13:10;15:59;18:11;20:09";
        trondheimArray[14] = "14;06:03;08:03;13:09;15:56;18:08;20:07";
        trondheimArray[15] = "15;06:05;08:06;13:09;15:53;18:04;20:05";
        trondheimArray[16] = "16;06:07;08:09;13:09;15:50;18:01;20:02";
        trondheimArray[17] = "17;06:10;08:11;13:09;15:47;17:58;20:00";
        trondheimArray[18] = "18;06:12;08:14;13:08;15:44;17:54;19:57";
        trondheimArray[19] = "19;06:14;08:17;13:08;15:41;17:51;19:55";
        trondheimArray[20] = "20;06:16;08:20;13:08;15:39;17:48;19:52";
        trondheimArray[21] = "21;06:18;08:23;13:08;15:36;17:44;19:50";
        trondheimArray[22] = "22;06:20;08:26;13:08;15:33;17:41;19:48";
        trondheimArray[23] = "23;06:22;08:29;13:08;15:30;17:38;19:45";
        trondheimArray[24] = "24;06:24;08:32;13:08;15:27;17:35;19:43";


        // The branches differ in the row from which every time is one hour lower. For example,
        // row 28 Isha is 19:34 in 2011 and 18:34 in 2012. getYear() is compared with four-digit
        // years. A year outside 2011 to 2020 gets the 2017 rows.
        if (wimObj.getYear() == 2011 || wimObj.getYear() == 2016) {
            // Rows 25 to 28 in this branch are character for character the later-hour rows that
            // the 2012, 2017 and 2018 branches also use before their drop; row 25, for example, is
            // identical in every branch except the one for 2015 and 2020.
            trondheimArray[25] = "25;06:26;08:35;13:07;15:24;17:31;19:41";
            trondheimArray[26] = "26;06:28;08:38;13:07;15:21;17:28;19:38";
            trondheimArray[27] = "27;06:30;08:41;13:07;15:18;17:25;19:36";
            trondheimArray[28] = "28;06:33;08:44;13:07;15:16;17:22;19:34";
            // In 2011 and 2016 this row is still on the later hour; rows 30 and 31 are lower.
            trondheimArray[29] = "29;06:35;08:47;13:07;15:13;17:19;19:31";
        } else if (wimObj.getYear() == 2012 || wimObj.getYear() == 2018) {
            // Rows 25 to 27 keep the later hour and rows 28 and 29 are the lowered rows; for
            // example, row 28 Fajr is 06:33 in the 2011 branch and 05:33 here, and Zuhr is 13:07
            // and 12:07.
            trondheimArray[25] = "25;06:26;08:35;13:07;15:24;17:31;19:41";
            trondheimArray[26] = "26;06:28;08:38;13:07;15:21;17:28;19:38";
            trondheimArray[27] = "27;06:30;08:41;13:07;15:18;17:25;19:36";
            // First lowered row for 2012 and 2018; it is the same text used for row 28 in the
            // 2013, 2014, 2015 and 2019 branches.
            trondheimArray[28] = "28;05:33;07:44;12:07;14:16;16:22;18:34";
            trondheimArray[29] = "29;05:35;07:47;12:07;14:13;16:19;18:31";
        } else if (wimObj.getYear() == 2013 || wimObj.getYear() == 2019) {
            // The drop moves one day earlier to row 27: Maghrib on the 27th is 16:25 here, against
            // 17:25 in the branch for 2011 and 2016 and in the branch for 2012 and 2018.
            trondheimArray[25] = "25;06:26;08:35;13:07;15:24;17:31;19:41";
            trondheimArray[26] = "26;06:28;08:38;13:07;15:21;17:28;19:38";
            // First lowered row for 2013 and 2019; rows 28 and 29 that follow are the same lowered
            // rows as in the 2012 branch.
            trondheimArray[27] = "27;05:30;07:41;12:07;14:18;16:25;18:36";
            trondheimArray[28] = "28;05:33;07:44;12:07;14:16;16:22;18:34";
            trondheimArray[29] = "29;05:35;07:47;12:07;14:13;16:19;18:31";
        } else if (wimObj.getYear() == 2014) {
            // Only row 25 keeps the later hour; from row 26 every time is lowered, so Asr on the
            // 26th is 14:21 here and 15:21 in the later-hour branches.
            trondheimArray[25] = "25;06:26;08:35;13:07;15:24;17:31;19:41";
            trondheimArray[26] = "26;05:28;07:38;12:07;14:21;16:28;18:38";
            trondheimArray[27] = "27;05:30;07:41;12:07;14:18;16:25;18:36";
            trondheimArray[28] = "28;05:33;07:44;12:07;14:16;16:22;18:34";
            trondheimArray[29] = "29;05:35;07:47;12:07;14:13;16:19;18:31";
        } else if (wimObj.getYear() == 2015 || wimObj.getYear() == 2020) {
            // All five rows are lowered, so in 2015 and 2020 the lower hour covers the 25th
            // through the 31st; row 25 Isha is 18:41 here against 19:41 in every other branch.
            trondheimArray[25] = "25;05:26;07:35;12:07;14:24;16:31;18:41";
            trondheimArray[26] = "26;05:28;07:38;12:07;14:21;16:28;18:38";
            trondheimArray[27] = "27;05:30;07:41;12:07;14:18;16:25;18:36";
            trondheimArray[28] = "28;05:33;07:44;12:07;14:16;16:22;18:34";
            trondheimArray[29] = "29;05:35;07:47;12:07;14:13;16:19;18:31";
        } else { // 2017 and any other year
            // Rows 25 to 28 keep the later hour and only row 29 is lowered, so 2017 and every year
            // not matched above switch between the 28th and the 29th; for example, Zuhr reads
            // 13:07 on the 28th and 12:07 on the 29th.
            trondheimArray[25] = "25;06:26;08:35;13:07;15:24;17:31;19:41";
            trondheimArray[26] = "26;06:28;08:38;13:07;15:21;17:28;19:38";
            trondheimArray[27] = "27;06:30;08:41;13:07;15:18;17:25;19:36";
            trondheimArray[28] = "28;06:33;08:44;13:07;15:16;17:22;19:34";
            trondheimArray[29] = "29;05:35;07:47;12:07;14:13;16:19;18:31";
        }
        // Rows 30 and 31 are set after the branches and are the same for every year.
        trondheimArray[30] = "30;05:37;07:51;12:07;14:10;16:15;18:29";
        // Follows on from row 30 at about two minutes a day for Fajr, which shows both rows are on
        // the lower hour used by nov().
        trondheimArray[31] = "31;05:39;07:54;12:07;14:07;16:12;18:27";

        // Each call allocates a new array, so a caller that changes the returned slots does not
        // affect what later calls return; indices 32 to 299 are still null.
        return trondheimArray;
    }

    /**
     * Returns April with rows 1 to 30 and no year check; index 31 stays null, and a caller asking
     * for day 31 gets null rather than an exception.
     */
    public static String[] apr() {

        // A 300-slot array as in the other months; only indices 0 to 30 are filled here.
        String[] trondheimArray = new String[300];

        trondheimArray[0] = "Date;Fajr;Sunrise;Zuhr;Asr;Maghrib;Isha";

        // Every row is on the same hour as March rows 26 to 31, which is why Zuhr reads 13:27 both
        // on 31 March and on 1 April.
        trondheimArray[1] = "01;05:09;06:39;13:27;17:41;20:11;21:40";
        // Across the month Fajr falls from 05:09 to 03:57 and Isha rises from 21:40 to 22:40, each
        // by two or three minutes a day, so a value far off that step stands out among the rows.
        trondheimArray[2] = "02;05:06;06:35;13:27;17:43;20:13;21:42";
        trondheimArray[3] = "03;05:04;06:32;13:27;17:45;20:16;21:44";
        trondheimArray[4] = "04;05:01;06:28;13:26;17:47;20:19;21:46";
        trondheimArray[5] = "05;04:59;06:25;13:26;17:49;20:22;21:48";
        trondheimArray[6] = "06;04:56;06:21;13:26;17:51;20:25;21:50";
        trondheimArray[7] = "07;04:54;06:18;13:25;17:53;20:28;21:52";
        trondheimArray[8] = "08;04:51;06:14;13:25;17:55;20:31;21:54";
        trondheimArray[9] = "09;04:49;06:11;13:25;17:57;20:34;21:56";
        trondheimArray[10] = "10;04:46;06:08;13:25;17:59;20:37;21:58";
        trondheimArray[11] = "11;04:44;06:04;13:24;18:01;20:40;22:00";
        trondheimArray[12] = "12;04:41;06:01;13:24;18:03;20:43;22:02";
        trondheimArray[13] = "13;04:38;05:57;13:24;18:05;20:45;22:04";
        trondheimArray[14] = "14;04:36;05:54;13:24;18:07;20:48;22:06";
        trondheimArray[15] = "15;04:33;05:50;13:23;18:09;20:51;22:08";
        trondheimArray[16] = "16;04:31;05:47;13:23;18:11;20:54;22:10";
        trondheimArray[17] = "17;04:28;05:44;13:23;18:13;20:57;22:12";
        trondheimArray[18] = "18;04:26;05:40;13:23;18:15;21:00;22:15";
        trondheimArray[19] = "19;04:23;05:37;13:22;18:16;21:03;22:17";
        trondheimArray[20] = "20;04:21;05:33;13:22;18:18;21:06;22:19";
        trondheimArray[21] = "21;04:18;05:30;13:22;18:20;21:09;22:21";
        trondheimArray[22] = "22;04:16;05:27;13:22;18:22;21:12;22:23";
        trondheimArray[23] = "23;04:14;05:23;13:22;18:24;21:15;22:25";
        trondheimArray[24] = "24;04:11;05:20;13:21;18:26;21:18;22:27";
        trondheimArray[25] = "25;04:09;05:17;13:21;18:27;21:21;22:29";
        trondheimArray[26] = "26;04:06;05:13;13:21;18:29;21:24;22:31";
        trondheimArray[27] = "27;04:04;05:10;13:21;18:31;21:27;22:33";
        trondheimArray[28] = "28;04:01;05:06;13:21;18:33;21:30;22:35";
        trondheimArray[29] = "29;03:59;05:03;13:21;18:34;21:33;22:38";
        // Last day of April; row 1 of may() continues the same trend, with Fajr 03:57 then 03:54.
        trondheimArray[30] = "30;03:57;05:00;13:21;18:36;21:36;22:40";

        return trondheimArray;
    }

    /**
     * Returns August with all 31 days filled and no year check, so the rows are the same in every
     * year.
     */
    public static String[] aug() {

        String[] trondheimArray = new String[300];

        trondheimArray[0] = "Date;Fajr;Sunrise;Zuhr;Asr;Maghrib;Isha";

        // Maghrib falls from 22:19 to 20:39 across the month while Zuhr stays between 13:24 and
        // 13:30; Isha is before midnight in every row, unlike the early days of July.
        trondheimArray[1] = "01;03:38;04:31;13:30;19:03;22:19;23:12";
        trondheimArray[2] = "02;03:40;04:34;13:30;19:02;22:16;23:10";
        trondheimArray[3] = "03;03:42;04:37;13:29;19:00;22:12;23:07";
        trondheimArray[4] = "04;03:44;04:40;13:29;18:58;22:09;23:05";
        trondheimArray[5] = "05;03:47;04:43;13:29;18:56;22:06;23:03";
        trondheimArray[6] = "06;03:49;04:46;13:29;18:55;22:03;23:01";
        trondheimArray[7] = "07;03:51;04:49;13:29;18:53;22:00;22:58";
        trondheimArray[8] = "08;03:53;04:52;13:29;18:51;21:56;22:56";
        trondheimArray[9] = "09;03:55;04:55;13:29;18:49;21:53;22:54";
        trondheimArray[10] = "10;03:57;04:58;13:29;18:47;21:50;22:51";
        trondheimArray[11] = "11;03:59;05:01;13:28;18:45;21:47;22:49";
        trondheimArray[12] = "12;04:01;05:04;13:28;18:43;21:43;22:46";
        trondheimArray[13] = "13;04:03;05:07;13:28;18:41;21:40;22:44";
        trondheimArray[14] = "14;04:05;05:10;13:28;18:39;21:37;22:41";
        trondheimArray[15] = "15;04:07;05:13;13:28;18:37;21:33;22:39";
        trondheimArray[16] = "16;04:10;05:16;13:28;18:35;21:30;22:37";
        trondheimArray[17] = "17;04:12;05:19;13:27;18:33;21:27;22:34";
        trondheimArray[18] = "18;04:14;05:22;13:27;18:31;21:23;22:32";
        trondheimArray[19] = "19;04:16;05:25;13:27;18:29;21:20;22:29";
        trondheimArray[20] = "20;04:18;05:28;13:27;18:26;21:16;22:27";
        trondheimArray[21] = "21;04:20;05:31;13:26;18:24;21:13;22:24";
        trondheimArray[22] = "22;04:22;05:34;13:26;18:22;21:10;22:22";
        trondheimArray[23] = "23;04:24;05:37;13:26;18:19;21:06;22:19";
        trondheimArray[24] = "24;04:26;05:40;13:26;18:17;21:03;22:17";
        trondheimArray[25] = "25;04:28;05:42;13:25;18:15;21:00;22:14";
        trondheimArray[26] = "26;04:30;05:45;13:25;18:12;20:56;22:12";
        trondheimArray[27] = "27;04:32;05:48;13:25;18:10;20:53;22:09";
        trondheimArray[28] = "28;04:34;05:51;13:24;18:08;20:49;22:07";
        trondheimArray[29] = "29;04:36;05:54;13:24;18:05;20:46;22:04";
        trondheimArray[30] = "30;04:38;05:57;13:24;18:03;20:42;22:02";
        // Row 31 continues into sep() row 1, where Fajr is 04:41 after 04:39 here and Zuhr 13:23
        // after 13:24.
        trondheimArray[31] = "31;04:39;05:59;13:24;18:00;20:39;21:59";

        return trondheimArray;
    }

    /**
     * Returns December with rows 1 to 31, the same in every year.
     */
    public static String[] dec() {

        // Only indices 0 to 31 of the 300 slots are filled.
        String[] trondheimArray = new String[300];

        trondheimArray[0] = "Date;Fajr;Sunrise;Zuhr;Asr;Maghrib;Isha";

        // Asr follows Zuhr closely in this month; on the 1st they are 12:12 and 13:02, and on the
        // 20th 12:21 and 12:53, only 32 minutes apart.
        trondheimArray[1] = "01;06:47;09:27;12:12;13:02;14:51;17:30";
        trondheimArray[2] = "02;06:49;09:29;12:13;13:01;14:49;17:29";
        trondheimArray[3] = "03;06:51;09:32;12:13;13:00;14:47;17:28";
        trondheimArray[4] = "04;06:53;09:34;12:14;12:59;14:45;17:27";
        trondheimArray[5] = "05;06:55;09:36;12:14;12:58;14:44;17:26";
        trondheimArray[6] = "06;06:56;09:39;12:14;12:57;14:43;17:25";
        trondheimArray[7] = "07;06:58;09:41;12:15;12:56;14:41;17:24";
        trondheimArray[8] = "08;07:00;09:43;12:15;12:55;14:40;17:23";
        trondheimArray[9] = "09;07:01;09:45;12:16;12:55;14:39;17:23";
        trondheimArray[10] = "10;07:03;09:47;12:16;12:54;14:38;17:22";
        trondheimArray[11] = "11;07:04;09:49;12:17;12:54;14:37;17:22";
        trondheimArray[12] = "12;07:06;09:51;12:17;12:53;14:36;17:21";
        trondheimArray[13] = "13;07:07;09:52;12:18;12:53;14:35;17:21";
        trondheimArray[14] = "14;07:08;09:54;12:18;12:53;14:35;17:20";
        trondheimArray[15] = "15;07:09;09:55;12:19;12:53;14:35;17:20";
        trondheimArray[16] = "16;07:10;09:56;12:19;12:53;14:34;17:20";
        trondheimArray[17] = "17;07:11;09:58;12:19;12:53;14:34;17:20";
        trondheimArray[18] = "18;07:12;09:59;12:20;12:53;14:34;17:20";
        trondheimArray[19] = "19;07:13;10:00;12:20;12:53;14:34;17:21";
        trondheimArray[20] = "20;07:14;10:00;12:21;12:53;14:34;17:21";
        trondheimArray[21] = "21;07:14;10:01;12:21;12:54;14:35;17:21";
        trondheimArray[22] = "22;07:15;10:01;12:22;12:54;14:35;17:22";
        // Near the end of the month Fajr stays at 07:15 or 07:16 and Sunrise at 10:01 or 10:02
        // over several days, so repeated values in neighbouring rows are expected.
        trondheimArray[23] = "23;07:15;10:02;12:22;12:55;14:36;17:22";
        trondheimArray[24] = "24;07:16;10:02;12:23;12:56;14:37;17:23";
        trondheimArray[25] = "25;07:16;10:02;12:23;12:56;14:38;17:24";
        trondheimArray[26] = "26;07:16;10:02;12:24;12:57;14:39;17:25";
        trondheimArray[27] = "27;07:16;10:02;12:24;12:58;14:40;17:26";
        trondheimArray[28] = "28;07:16;10:02;12:25;12:59;14:41;17:27";
        trondheimArray[29] = "29;07:16;10:01;12:25;13:00;14:42;17:28";
        trondheimArray[30] = "30;07:16;10:01;12:26;13:02;14:44;17:29";
        // Leads into jan() row 1, where Zuhr is 12:27 after 12:26 here and Fajr 07:15 on both
        // days.
        trondheimArray[31] = "31;07:15;10:00;12:26;13:03;14:46;17:31";

        return trondheimArray;
    }

    /**
     * Returns February with rows 1 to 29 in every year; this method never asks wimObj for the
     * year, so index 29 is filled even in years without a 29th.
     */
    public static String[] feb() {

        String[] trondheimArray = new String[300];

        // Same header as every other month, so one parser handles all twelve arrays.
        trondheimArray[0] = "Date;Fajr;Sunrise;Zuhr;Asr;Maghrib;Isha";

        // The whole month is on the lower hour, like January and March rows 1 to 25; Zuhr stays
        // between 12:36 and 12:38.
        trondheimArray[1] = "01;06:31;08:54;12:37;14:14;16:14;18:37";
        trondheimArray[2] = "02;06:29;08:51;12:37;14:16;16:17;18:39";
        trondheimArray[3] = "03;06:27;08:48;12:37;14:19;16:20;18:41";
        trondheimArray[4] = "04;06:25;08:45;12:37;14:22;16:23;18:44";
        trondheimArray[5] = "05;06:23;08:42;12:37;14:24;16:27;18:46";
        trondheimArray[6] = "06;06:21;08:39;12:37;14:27;16:30;18:48";
        trondheimArray[7] = "07;06:18;08:36;12:37;14:30;16:33;18:50";
        trondheimArray[8] = "08;06:16;08:33;12:38;14:33;16:36;18:53";
        trondheimArray[9] = "09;06:14;08:30;12:38;14:35;16:39;18:55";
        trondheimArray[10] = "10;06:12;08:27;12:38;14:38;16:42;18:57";
        trondheimArray[11] = "11;06:10;08:24;12:38;14:41;16:46;19:00";
        trondheimArray[12] = "12;06:07;08:20;12:38;14:44;16:49;19:02";
        trondheimArray[13] = "13;06:05;08:17;12:38;14:46;16:52;19:04";
        trondheimArray[14] = "14;06:03;08:14;12:37;14:49;16:55;19:06";
        trondheimArray[15] = "15;06:01;08:11;12:37;14:52;16:58;19:08";
        trondheimArray[16] = "16;05:58;08:08;12:37;14:54;17:01;19:11";
        trondheimArray[17] = "17;05:56;08:05;12:37;14:57;17:04;19:13";
        trondheimArray[18] = "18;05:54;08:01;12:37;15:00;17:07;19:15";
        trondheimArray[19] = "19;05:51;07:58;12:37;15:03;17:10;19:17";
        trondheimArray[20] = "20;05:49;07:55;12:37;15:05;17:13;19:19";
        trondheimArray[21] = "21;05:47;07:52;12:37;15:08;17:17;19:22";
        trondheimArray[22] = "22;05:44;07:48;12:37;15:11;17:20;19:24";
        trondheimArray[23] = "23;05:42;07:45;12:37;15:13;17:23;19:26";
        trondheimArray[24] = "24;05:39;07:42;12:37;15:16;17:26;19:28";
        trondheimArray[25] = "25;05:37;07:38;12:36;15:18;17:29;19:30";
        trondheimArray[26] = "26;05:35;07:35;12:36;15:21;17:32;19:32";
        trondheimArray[27] = "27;05:32;07:32;12:36;15:24;17:35;19:34";
        trondheimArray[28] = "28;05:30;07:28;12:36;15:26;17:38;19:36";
        // Row 29 repeats row 28's six times exactly, with only the day field changed, so a caller
        // showing the 29th gets the same times as the 28th.
        trondheimArray[29] = "29;05:30;07:28;12:36;15:26;17:38;19:36";

        return trondheimArray;
    }

    /**
     * Returns January with rows 1 to 31, the same in every year.
     */
    public static String[] jan() {

        String[] trondheimArray = new String[300];

        trondheimArray[0] = "Date;Fajr;Sunrise;Zuhr;Asr;Maghrib;Isha";

        // Fajr and Sunrise get earlier while Asr, Maghrib and Isha get later; Maghrib, for
        // example, moves from 14:48 on the 1st to 16:11 on the 31st, about two to three minutes a
        // day.
        trondheimArray[1] = "01;07:15;09:59;12:27;13:05;14:48;17:32";
        trondheimArray[2] = "02;07:14;09:58;12:27;13:06;14:50;17:34";
        trondheimArray[3] = "03;07:14;09:57;12:28;13:07;14:52;17:35";
        trondheimArray[4] = "04;07:13;09:56;12:28;13:09;14:54;17:37";
        trondheimArray[5] = "05;07:12;09:55;12:29;13:11;14:56;17:39";
        trondheimArray[6] = "06;07:11;09:54;12:29;13:12;14:58;17:40";
        trondheimArray[7] = "07;07:10;09:52;12:30;13:14;15:00;17:42";
        trondheimArray[8] = "08;07:10;09:51;12:30;13:16;15:03;17:44";
        trondheimArray[9] = "09;07:08;09:49;12:31;13:18;15:05;17:46";
        trondheimArray[10] = "10;07:07;09:47;12:31;13:20;15:08;17:48";
        trondheimArray[11] = "11;07:06;09:46;12:31;13:22;15:10;17:50";
        trondheimArray[12] = "12;07:05;09:44;12:32;13:24;15:13;17:52";
        trondheimArray[13] = "13;07:04;09:42;12:32;13:26;15:16;17:54";
        trondheimArray[14] = "14;07:02;09:40;12:32;13:28;15:19;17:56";
        trondheimArray[15] = "15;07:01;09:38;12:33;13:31;15:21;17:58";
        trondheimArray[16] = "16;07:00;09:35;12:33;13:33;15:24;18:00";
        trondheimArray[17] = "17;06:58;09:33;12:33;13:35;15:27;18:02";
        trondheimArray[18] = "18;06:56;09:31;12:34;13:37;15:30;18:05";
        trondheimArray[19] = "19;06:55;09:29;12:34;13:40;15:33;18:07";
        trondheimArray[20] = "20;06:53;09:26;12:34;13:42;15:36;18:09";
        trondheimArray[21] = "21;06:52;09:24;12:35;13:45;15:39;18:11";
        trondheimArray[22] = "22;06:50;09:21;12:35;13:47;15:42;18:14";
        trondheimArray[23] = "23;06:48;09:19;12:35;13:50;15:45;18:16";
        trondheimArray[24] = "24;06:46;09:16;12:35;13:52;15:49;18:18";
        trondheimArray[25] = "25;06:45;09:13;12:36;13:55;15:52;18:20";
        trondheimArray[26] = "26;06:43;09:11;12:36;13:58;15:55;18:23";
        trondheimArray[27] = "27;06:41;09:08;12:36;14:00;15:58;18:25";
        trondheimArray[28] = "28;06:39;09:05;12:36;14:03;16:01;18:27";
        trondheimArray[29] = "29;06:37;09:02;12:36;14:05;16:04;18:30";
        trondheimArray[30] = "30;06:35;09:00;12:37;14:08;16:07;18:32";
        // Row 31 leads into feb() row 1, where Fajr is 06:31 after 06:33 here and Zuhr 12:37 on
        // both days.
        trondheimArray[31] = "31;06:33;08:57;12:37;14:11;16:11;18:34";

        return trondheimArray;
    }

    /**
     * Returns July with rows 1 to 31 and no year check.
     */
    public static String[] jul() {

        String[] trondheimArray = new String[300];

        trondheimArray[0] = "Date;Fajr;Sunrise;Zuhr;Asr;Maghrib;Isha";

        // In rows 1 to 6 Isha is written as 00:06 down to 00:00, so it is lower, as text and as a
        // clock value, than that row's Maghrib of about 23:30; code that treats a row's times as
        // one day's ascending times must allow for this.
        trondheimArray[1] = "01;02:40;03:11;13:27;19:33;23:35;00:06";
        trondheimArray[2] = "02;02:42;03:13;13:27;19:33;23:34;00:05";
        trondheimArray[3] = "03;02:43;03:15;13:28;19:32;23:32;00:04";
        trondheimArray[4] = "04;02:44;03:16;13:28;19:32;23:31;00:03";
        trondheimArray[5] = "05;02:46;03:18;13:28;19:32;23:29;00:02";
        trondheimArray[6] = "06;02:47;03:20;13:28;19:31;23:27;00:00";
        // First row where Isha is back before midnight, at 23:59; from here to the 31st every
        // row's times rise from left to right.
        trondheimArray[7] = "07;02:49;03:23;13:28;19:31;23:25;23:59";
        trondheimArray[8] = "08;02:50;03:25;13:28;19:30;23:23;23:58";
        trondheimArray[9] = "09;02:52;03:27;13:29;19:29;23:21;23:56";
        trondheimArray[10] = "10;02:54;03:29;13:29;19:29;23:19;23:55";
        trondheimArray[11] = "11;02:55;03:32;13:29;19:28;23:17;23:53";
        trondheimArray[12] = "12;02:57;03:34;13:29;19:27;23:15;23:52";
        trondheimArray[13] = "13;02:59;03:37;13:29;19:26;23:12;23:50";
        trondheimArray[14] = "14;03:01;03:39;13:29;19:26;23:10;23:48";
        trondheimArray[15] = "15;03:03;03:42;13:29;19:25;23:07;23:47";
        trondheimArray[16] = "16;03:05;03:45;13:29;19:24;23:05;23:45";
        trondheimArray[17] = "17;03:07;03:47;13:30;19:23;23:02;23:43";
        trondheimArray[18] = "18;03:09;03:50;13:30;19:22;23:00;23:41";
        trondheimArray[19] = "19;03:11;03:53;13:30;19:21;22:57;23:39";
        trondheimArray[20] = "20;03:13;03:56;13:30;19:20;22:54;23:37";
        trondheimArray[21] = "21;03:15;03:59;13:30;19:18;22:52;23:35";
        trondheimArray[22] = "22;03:17;04:02;13:30;19:17;22:49;23:33";
        trondheimArray[23] = "23;03:19;04:05;13:30;19:16;22:46;23:31";
        trondheimArray[24] = "24;03:21;04:07;13:30;19:15;22:43;23:29";
        trondheimArray[25] = "25;03:23;04:10;13:30;19:13;22:40;23:27";
        trondheimArray[26] = "26;03:25;04:13;13:30;19:12;22:37;23:25";
        trondheimArray[27] = "27;03:27;04:16;13:30;19:11;22:34;23:23";
        trondheimArray[28] = "28;03:30;04:19;13:30;19:09;22:31;23:21";
        trondheimArray[29] = "29;03:32;04:22;13:30;19:08;22:28;23:19";
        trondheimArray[30] = "30;03:34;04:25;13:30;19:06;22:25;23:16";
        // Row 31 continues into aug() row 1: Fajr 03:36 then 03:38 and Isha 23:14 then 23:12.
        trondheimArray[31] = "31;03:36;04:28;13:30;19:05;22:22;23:14";

        return trondheimArray;
    }

    /**
     * Returns June with rows 1 to 30; index 31 stays null.
     */
    public static String[] jun() {

        String[] trondheimArray = new String[300];

        trondheimArray[0] = "Date;Fajr;Sunrise;Zuhr;Asr;Maghrib;Isha";

        // Isha is before midnight in rows 1 to 8, from 23:47 up to 23:59.
        trondheimArray[1] = "01;02:50;03:26;13:21;19:21;23:11;23:47";
        trondheimArray[2] = "02;02:48;03:24;13:21;19:22;23:13;23:49";
        trondheimArray[3] = "03;02:47;03:22;13:22;19:23;23:16;23:51";
        trondheimArray[4] = "04;02:45;03:20;13:22;19:24;23:18;23:53";
        trondheimArray[5] = "05;02:44;03:18;13:22;19:25;23:20;23:54";
        trondheimArray[6] = "06;02:43;03:16;13:22;19:25;23:22;23:56";
        trondheimArray[7] = "07;02:41;03:14;13:22;19:26;23:25;23:57";
        trondheimArray[8] = "08;02:40;03:13;13:22;19:27;23:26;23:59";
        // From this row to row 30 Isha is 00:00 to 00:10, so it compares lower than Maghrib in the
        // same row, as in July rows 1 to 6.
        trondheimArray[9] = "09;02:39;03:11;13:23;19:28;23:28;00:00";
        trondheimArray[10] = "10;02:38;03:10;13:23;19:28;23:30;00:01";
        trondheimArray[11] = "11;02:37;03:08;13:23;19:29;23:32;00:03";
        trondheimArray[12] = "12;02:37;03:07;13:23;19:30;23:33;00:04";
        trondheimArray[13] = "13;02:36;03:06;13:23;19:30;23:35;00:05";
        trondheimArray[14] = "14;02:35;03:05;13:24;19:31;23:36;00:06";
        trondheimArray[15] = "15;02:35;03:04;13:24;19:31;23:37;00:07";
        // Fajr stays at 02:34 from the 16th to the 23rd, and Sunrise at 03:03 or 03:04 over
        // several days, so repeated values in neighbouring rows are expected.
        trondheimArray[16] = "16;02:34;03:04;13:24;19:32;23:38;00:07";
        trondheimArray[17] = "17;02:34;03:03;13:24;19:32;23:39;00:08";
        trondheimArray[18] = "18;02:34;03:03;13:25;19:32;23:39;00:09";
        trondheimArray[19] = "19;02:34;03:03;13:25;19:33;23:40;00:09";
        trondheimArray[20] = "20;02:34;03:02;13:25;19:33;23:40;00:09";
        trondheimArray[21] = "21;02:34;03:03;13:25;19:33;23:41;00:09";
        trondheimArray[22] = "22;02:34;03:03;13:25;19:33;23:41;00:10";
        trondheimArray[23] = "23;02:34;03:03;13:26;19:34;23:41;00:10";
        trondheimArray[24] = "24;02:35;03:04;13:26;19:34;23:40;00:09";
        trondheimArray[25] = "25;02:35;03:04;13:26;19:34;23:40;00:09";
        trondheimArray[26] = "26;02:36;03:05;13:26;19:34;23:40;00:09";
        trondheimArray[27] = "27;02:36;03:06;13:26;19:34;23:39;00:08";
        trondheimArray[28] = "28;02:37;03:07;13:27;19:34;23:38;00:08";
        trondheimArray[29] = "29;02:38;03:08;13:27;19:33;23:37;00:07";
        // Row 30 leads into jul() row 1, where Isha is 00:06 after 00:07 here.
        trondheimArray[30] = "30;02:39;03:10;13:27;19:33;23:36;00:07";

        return trondheimArray;
    }

    /**
     * Returns March with rows 1 to 31 and no year check, so the switch to the later hour always
     * sits between the 25th and the 26th.
     */
    public static String[] mar() {

        String[] trondheimArray = new String[300];

        trondheimArray[0] = "Date;Fajr;Sunrise;Zuhr;Asr;Maghrib;Isha";

        // Rows 1 to 25 are on the lower hour, continuing from February: Fajr 05:30 on the 28th,
        // then 05:27 here.
        trondheimArray[1] = "01;05:27;07:25;12:36;15:29;17:41;19:39";
        trondheimArray[2] = "02;05:25;07:22;12:35;15:31;17:44;19:41";
        trondheimArray[3] = "03;05:22;07:18;12:35;15:34;17:47;19:43";
        trondheimArray[4] = "04;05:20;07:15;12:35;15:36;17:50;19:45";
        trondheimArray[5] = "05;05:17;07:11;12:35;15:39;17:53;19:47";
        trondheimArray[6] = "06;05:15;07:08;12:35;15:41;17:56;19:49";
        trondheimArray[7] = "07;05:12;07:05;12:34;15:44;17:59;19:51";
        trondheimArray[8] = "08;05:10;07:01;12:34;15:46;18:01;19:53";
        trondheimArray[9] = "09;05:07;06:58;12:34;15:49;18:04;19:55";
        trondheimArray[10] = "10;05:05;06:55;12:34;15:51;18:07;19:57";
        trondheimArray[11] = "11;05:02;06:51;12:33;15:54;18:10;19:59";
        trondheimArray[12] = "12;05:00;06:48;12:33;15:56;18:13;20:01";
        trondheimArray[13] = "13;04:57;06:44;12:33;15:58;18:16;20:03";
        trondheimArray[14] = "14;04:55;06:41;12:32;16:01;18:19;20:05";
        trondheimArray[15] = "15;04:52;06:37;12:32;16:03;18:22;20:07";
        trondheimArray[16] = "16;04:50;06:34;12:32;16:05;18:25;20:09";
        trondheimArray[17] = "17;04:47;06:30;12:32;16:08;18:27;20:11";
        trondheimArray[18] = "18;04:45;06:27;12:31;16:10;18:30;20:13";
        trondheimArray[19] = "19;04:42;06:24;12:31;16:12;18:33;20:15";
        trondheimArray[20] = "20;04:40;06:20;12:31;16:15;18:36;20:17";
        trondheimArray[21] = "21;04:37;06:17;12:30;16:17;18:39;20:19";
        trondheimArray[22] = "22;04:34;06:13;12:30;16:19;18:42;20:21";
        trondheimArray[23] = "23;04:32;06:10;12:30;16:21;18:45;20:23";
        trondheimArray[24] = "24;04:29;06:06;12:30;16:23;18:48;20:25";
        trondheimArray[25] = "25;04:27;06:03;12:29;16:26;18:51;20:27";
        // From this row on every time is one hour later than the trend of the rows above would
        // give; Zuhr goes from 12:29 on the 25th to 13:29 here, and Fajr from 04:27 to 05:24
        // instead of continuing downward. Unlike oct(), this boundary does not move with the year.
        trondheimArray[26] = "26;05:24;06:59;13:29;17:28;19:53;21:29";
        trondheimArray[27] = "27;05:22;06:56;13:29;17:30;19:56;21:30";
        trondheimArray[28] = "28;05:19;06:53;13:28;17:32;19:59;21:32";
        trondheimArray[29] = "29;05:17;06:49;13:28;17:34;20:02;21:34";
        trondheimArray[30] = "30;05:14;06:46;13:28;17:36;20:05;21:36";
        trondheimArray[31] = "31;05:12;06:42;13:27;17:39;20:08;21:38";

        return trondheimArray;
    }

    /**
     * Returns May with rows 1 to 31, the same in every year.
     */
    public static String[] may() {

        String[] trondheimArray = new String[300];

        trondheimArray[0] = "Date;Fajr;Sunrise;Zuhr;Asr;Maghrib;Isha";

        // Zuhr is 13:20 or 13:21 all month and Isha climbs to 23:46 by the 31st without passing
        // midnight, so every row's times rise from left to right.
        trondheimArray[1] = "01;03:54;04:57;13:20;18:38;21:39;22:42";
        trondheimArray[2] = "02;03:52;04:53;13:20;18:40;21:43;22:44";
        trondheimArray[3] = "03;03:49;04:50;13:20;18:41;21:46;22:46";
        trondheimArray[4] = "04;03:47;04:47;13:20;18:43;21:49;22:48";
        trondheimArray[5] = "05;03:45;04:44;13:20;18:45;21:52;22:51";
        trondheimArray[6] = "06;03:42;04:40;13:20;18:46;21:55;22:53";
        trondheimArray[7] = "07;03:40;04:37;13:20;18:48;21:58;22:55";
        trondheimArray[8] = "08;03:38;04:34;13:20;18:49;22:01;22:57";
        trondheimArray[9] = "09;03:35;04:31;13:20;18:51;22:04;22:59";
        trondheimArray[10] = "10;03:33;04:28;13:20;18:52;22:07;23:01";
        trondheimArray[11] = "11;03:31;04:24;13:20;18:54;22:10;23:04";
        trondheimArray[12] = "12;03:29;04:21;13:20;18:56;22:13;23:06";
        trondheimArray[13] = "13;03:27;04:18;13:20;18:57;22:16;23:08";
        trondheimArray[14] = "14;03:24;04:15;13:20;18:59;22:19;23:10";
        trondheimArray[15] = "15;03:22;04:12;13:20;19:00;22:22;23:12";
        trondheimArray[16] = "16;03:20;04:09;13:20;19:01;22:26;23:15";
        trondheimArray[17] = "17;03:18;04:06;13:20;19:03;22:29;23:17";
        trondheimArray[18] = "18;03:16;04:03;13:20;19:04;22:32;23:19";
        trondheimArray[19] = "19;03:14;04:00;13:20;19:06;22:35;23:21";
        trondheimArray[20] = "20;03:12;03:57;13:20;19:07;22:38;23:23";
        trondheimArray[21] = "21;03:10;03:55;13:20;19:08;22:41;23:25";
        trondheimArray[22] = "22;03:08;03:52;13:20;19:10;22:44;23:28";
        trondheimArray[23] = "23;03:06;03:49;13:20;19:11;22:46;23:30";
        trondheimArray[24] = "24;03:04;03:46;13:20;19:12;22:49;23:32";
        trondheimArray[25] = "25;03:02;03:44;13:20;19:13;22:52;23:34";
        trondheimArray[26] = "26;03:00;03:41;13:20;19:14;22:55;23:36";
        trondheimArray[27] = "27;02:58;03:38;13:21;19:16;22:58;23:38";
        trondheimArray[28] = "28;02:56;03:36;13:21;19:17;23:01;23:40";
        trondheimArray[29] = "29;02:55;03:33;13:21;19:18;23:03;23:42";
        trondheimArray[30] = "30;02:53;03:31;13:21;19:19;23:06;23:44";
        // Row 31 leads into jun() row 1: Fajr 02:51 then 02:50 and Isha 23:46 then 23:47.
        trondheimArray[31] = "31;02:51;03:29;13:21;19:20;23:08;23:46";

        return trondheimArray;
    }

    /**
     * Returns November with rows 1 to 30; index 31 stays null.
     */
    public static String[] nov() {

        String[] trondheimArray = new String[300];

        trondheimArray[0] = "Date;Fajr;Sunrise;Zuhr;Asr;Maghrib;Isha";

        // On the same hour as October rows 30 and 31: Fajr is 05:39 on 31 October and 05:41 here,
        // with Zuhr 12:07 on both days.
        trondheimArray[1] = "01;05:41;07:57;12:07;14:05;16:09;18:25";
        trondheimArray[2] = "02;05:43;08:00;12:07;14:02;16:06;18:22";
        trondheimArray[3] = "03;05:46;08:03;12:07;13:59;16:03;18:20";
        trondheimArray[4] = "04;05:48;08:06;12:07;13:57;16:00;18:18";
        trondheimArray[5] = "05;05:50;08:09;12:07;13:54;15:57;18:16";
        trondheimArray[6] = "06;05:52;08:12;12:07;13:52;15:54;18:14";
        trondheimArray[7] = "07;05:55;08:15;12:07;13:49;15:51;18:12";
        trondheimArray[8] = "08;05:57;08:18;12:07;13:46;15:48;18:09";
        trondheimArray[9] = "09;05:59;08:21;12:07;13:44;15:45;18:07";
        trondheimArray[10] = "10;06:01;08:25;12:07;13:42;15:42;18:05";
        trondheimArray[11] = "11;06:04;08:28;12:07;13:39;15:39;18:03";
        trondheimArray[12] = "12;06:06;08:31;12:07;13:37;15:36;18:01";
        trondheimArray[13] = "13;06:08;08:34;12:08;13:34;15:33;17:59";
        trondheimArray[14] = "14;06:10;08:37;12:08;13:32;15:31;17:57";
        trondheimArray[15] = "15;06:13;08:40;12:08;13:30;15:28;17:55";
        trondheimArray[16] = "16;06:15;08:43;12:08;13:28;15:25;17:54";
        trondheimArray[17] = "17;06:17;08:46;12:08;13:26;15:23;17:52";
        trondheimArray[18] = "18;06:19;08:49;12:09;13:24;15:20;17:50";
        trondheimArray[19] = "19;06:22;08:52;12:09;13:22;15:17;17:48";
        trondheimArray[20] = "20;06:24;08:55;12:09;13:20;15:15;17:46";
        trondheimArray[21] = "21;06:26;08:58;12:09;13:18;15:12;17:45";
        trondheimArray[22] = "22;06:28;09:01;12:10;13:16;15:10;17:43";
        trondheimArray[23] = "23;06:30;09:04;12:10;13:14;15:07;17:41";
        trondheimArray[24] = "24;06:33;09:07;12:10;13:12;15:05;17:40";
        trondheimArray[25] = "25;06:35;09:10;12:10;13:11;15:03;17:38";
        trondheimArray[26] = "26;06:37;09:13;12:11;13:09;15:01;17:37";
        trondheimArray[27] = "27;06:39;09:16;12:11;13:07;14:58;17:35";
        trondheimArray[28] = "28;06:41;09:19;12:11;13:06;14:56;17:34";
        trondheimArray[29] = "29;06:43;09:21;12:12;13:04;14:54;17:33";
        // Row 30 leads into dec() row 1, where Fajr is 06:47 after 06:45 here and Zuhr 12:12 after
        // 12:12.
        trondheimArray[30] = "30;06:45;09:24;12:12;13:03;14:52;17:31";

        return trondheimArray;
    }

    /**
     * Returns September with rows 1 to 30 and no year check.
     */
    public static String[] sep() {

        String[] trondheimArray = new String[300];

        trondheimArray[0] = "Date;Fajr;Sunrise;Zuhr;Asr;Maghrib;Isha";

        // On the later hour, like October rows 1 to 24; Maghrib falls by three or four minutes a
        // day, from 20:36 on the 1st to 18:55 on the 30th.
        trondheimArray[1] = "01;04:41;06:02;13:23;17:58;20:36;21:56";
        trondheimArray[2] = "02;04:43;06:05;13:23;17:55;20:32;21:54";
        trondheimArray[3] = "03;04:45;06:08;13:23;17:53;20:29;21:51";
        trondheimArray[4] = "04;04:47;06:11;13:22;17:50;20:25;21:49";
        trondheimArray[5] = "05;04:49;06:14;13:22;17:47;20:22;21:46";
        trondheimArray[6] = "06;04:51;06:16;13:22;17:45;20:18;21:44";
        trondheimArray[7] = "07;04:53;06:19;13:21;17:42;20:15;21:41";
        trondheimArray[8] = "08;04:55;06:22;13:21;17:39;20:11;21:39";
        trondheimArray[9] = "09;04:57;06:25;13:21;17:37;20:08;21:36";
        trondheimArray[10] = "10;04:58;06:28;13:20;17:34;20:04;21:33";
        trondheimArray[11] = "11;05:00;06:30;13:20;17:31;20:01;21:31";
        trondheimArray[12] = "12;05:02;06:33;13:20;17:29;19:58;21:28";
        trondheimArray[13] = "13;05:04;06:36;13:19;17:26;19:54;21:26";
        trondheimArray[14] = "14;05:06;06:39;13:19;17:23;19:51;21:23";
        trondheimArray[15] = "15;05:08;06:41;13:18;17:20;19:47;21:21";
        trondheimArray[16] = "16;05:10;06:44;13:18;17:18;19:44;21:18";
        trondheimArray[17] = "17;05:12;06:47;13:18;17:15;19:40;21:15";
        trondheimArray[18] = "18;05:14;06:50;13:17;17:12;19:37;21:13";
        trondheimArray[19] = "19;05:15;06:52;13:17;17:09;19:33;21:10";
        trondheimArray[20] = "20;05:17;06:55;13:17;17:06;19:30;21:08";
        trondheimArray[21] = "21;05:19;06:58;13:16;17:03;19:26;21:05";
        trondheimArray[22] = "22;05:21;07:01;13:16;17:01;19:23;21:03";
        trondheimArray[23] = "23;05:23;07:03;13:16;16:58;19:19;21:00";
        trondheimArray[24] = "24;05:25;07:06;13:15;16:55;19:16;20:57";
        trondheimArray[25] = "25;05:27;07:09;13:15;16:52;19:12;20:55";
        trondheimArray[26] = "26;05:29;07:12;13:15;16:49;19:09;20:52";
        trondheimArray[27] = "27;05:30;07:15;13:14;16:46;19:06;20:50";
        trondheimArray[28] = "28;05:32;07:17;13:14;16:43;19:02;20:47";
        trondheimArray[29] = "29;05:34;07:20;13:14;16:40;18:59;20:45";
        // Row 30 leads into oct() row 1: Zuhr is 13:13 on both days and Fajr 05:36 then 05:38.
        trondheimArray[30] = "30;05:36;07:23;13:13;16:37;18:55;20:42";

        return trondheimArray;
    }

}
