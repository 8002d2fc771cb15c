package com.fenvebex.writeonimage.utils;

public class AssetUtils {

    /**
     * Colours as Color.parseColor strings, for the colour lists.
     */
    public static String[] lstTextColors = {
            "#FFFFFF", "#000000", "#F44336", "#E91E63", "#9C27B0", "#3F51B5",
            "#2196F3", "#00BCD4", "#4CAF50", "#FFEB3B", "#FF9800", "#795548"
    };
}
