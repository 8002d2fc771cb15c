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

    /**
     * Sticker packs under assets/stickers; each pack's thumbnails are its stickers themselves.
     */
    public static String[] emoji = {"stickers/emoji/1.png", "stickers/emoji/2.png", "stickers/emoji/3.png"};
    public static String[] emoji_them = emoji;
    public static String[] birthday = {"stickers/birthday/1.png", "stickers/birthday/2.png", "stickers/birthday/3.png"};
    public static String[] birthday_them = birthday;
    public static String[] abarat = {"stickers/abarat/1.png", "stickers/abarat/2.png", "stickers/abarat/3.png"};
    public static String[] abarat_them = abarat;
    public static String[] tashkel = {"stickers/tashkel/1.png", "stickers/tashkel/2.png", "stickers/tashkel/3.png"};
    public static String[] tashkel_them = tashkel;
    public static String[] decorative = {"stickers/decorative/1.png", "stickers/decorative/2.png", "stickers/decorative/3.png"};
    public static String[] decorative_them = decorative;
    public static String[] fashion = {"stickers/fashion/1.png", "stickers/fashion/2.png", "stickers/fashion/3.png"};
    public static String[] fashion_them = fashion;
    public static String[] flower = {"stickers/flower/1.png", "stickers/flower/2.png", "stickers/flower/3.png"};
    public static String[] flower_them = flower;
    public static String[] frame = {"stickers/frame/1.png", "stickers/frame/2.png", "stickers/frame/3.png"};
    public static String[] frame_them = frame;
    public static String[] love = {"stickers/love/1.png", "stickers/love/2.png", "stickers/love/3.png"};
    public static String[] love_them = love;
    public static String[] insta = {"stickers/insta/1.png", "stickers/insta/2.png", "stickers/insta/3.png"};
    public static String[] insta_them = insta;
    public static String[] islamic = {"stickers/islamic/1.png", "stickers/islamic/2.png", "stickers/islamic/3.png"};
    public static String[] islamic_them = islamic;
    public static String[] leave = {"stickers/leave/1.png", "stickers/leave/2.png", "stickers/leave/3.png"};
    public static String[] leave_them = leave;
    public static String[] music = {"stickers/music/1.png", "stickers/music/2.png", "stickers/music/3.png"};
    public static String[] music_them = music;
    public static String[] shape = {"stickers/shape/1.png", "stickers/shape/2.png", "stickers/shape/3.png"};
    public static String[] shape_them = shape;
    public static String[] snap = {"stickers/snap/1.png", "stickers/snap/2.png", "stickers/snap/3.png"};
    public static String[] snap_them = snap;
}
