/*
 * Mutable static state shared across the app; every field is public and static, so a change made
 * by any class is seen everywhere.
 */
package app.util.media;

import java.util.ArrayList;

/**
 * Static values shared across the app.
 */
public class FilterConstants {

    public static int currentPosition = 0;
    public static ArrayList<Boolean> filterSelections = new ArrayList<>();
    public static String[] filterWords = {"two", "seven", "eight"};
    public static ArrayList<Boolean> filterSelectionsBackup = new ArrayList();
    public static int pendingPosition = 0;
    /**
     * Matches filterWords index for index: "two" with 2, "seven" with 7, "eight" with 8.
     */
    public static Integer[] filterNumbers = {2, 7, 8};
    public static String[] filterWordsCopy = {"two", "seven", "eight"};


}
