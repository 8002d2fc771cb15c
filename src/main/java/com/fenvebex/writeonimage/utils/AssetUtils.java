package com.fenvebex.writeonimage.utils;

public class AssetUtils {

    /**
     * Colours as Color.parseColor strings, for the colour lists.
     */
    public static String[] lstTextColors = {
            "#FFFFFF", "#000000", "#F44336", "#E91E63", "#9C27B0", "#3F51B5",
            "#2196F3", "#00BCD4", "#4CAF50", "#FFEB3B", "#FF9800", "#795548"
    };

    /**
     * Font files under assets/fonts, Arabic and English.
     */
    public static String[] lstArFonts = {
            "fonts/ar/ar_font_1.ttf", "fonts/ar/ar_font_2.ttf", "fonts/ar/ar_font_3.ttf"
    };
    public static String[] lstEnFonts = {
            "fonts/en/en_font_1.ttf", "fonts/en/en_font_2.ttf", "fonts/en/en_font_3.ttf", "fonts/en/en_font_4.ttf",
            "fonts/en/en_font_6.ttf", "fonts/en/en_font_7.ttf", "fonts/en/en_font_30.ttf", "fonts/en/en_font_35.otf",
            "fonts/en/en_font_36.otf", "fonts/en/en_font_37.otf", "fonts/en/en_font_49.ttf", "fonts/en/en_font_52.ttf",
            "fonts/en/en_font_53.ttf", "fonts/en/en_font_57.ttf"
    };

    public static String[] getLstArFonts() {
        return lstArFonts;
    }

    public static String[] getLstEnFonts() {
        return lstEnFonts;
    }
}
