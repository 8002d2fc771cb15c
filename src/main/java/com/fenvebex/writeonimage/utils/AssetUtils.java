/*
 * Static lists of asset paths and colour strings for the editor's pickers: text and background
 * colours, fonts, sticker packs, quotes, frames, effects and blur shapes. Every list is a public,
 * mutable static array shared by every user of the class, so writing into one changes it
 * everywhere. Each pack pairs an item array with a _them array that is the same array object, so a
 * thumbnail and its item always share an index. Frame, effect and blur lists hold a none.png entry
 * at index 0, so real items start at index 1.
 */
package com.fenvebex.writeonimage.utils;

import com.fenvebex.writeonimage.R;

/**
 * Only static members: callers read the arrays through the class and never need an instance.
 */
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
    /**
     * Fourteen paths mixing .ttf and .otf files. A font is chosen by its index in this array, not
     * by the number in its file name.
     */
    public static String[] lstEnFonts = {
            "fonts/en/en_font_1.ttf", "fonts/en/en_font_2.ttf", "fonts/en/en_font_3.ttf", "fonts/en/en_font_4.ttf",
            "fonts/en/en_font_6.ttf", "fonts/en/en_font_7.ttf", "fonts/en/en_font_30.ttf", "fonts/en/en_font_35.otf",
            "fonts/en/en_font_36.otf", "fonts/en/en_font_37.otf", "fonts/en/en_font_49.ttf", "fonts/en/en_font_52.ttf",
            "fonts/en/en_font_53.ttf", "fonts/en/en_font_57.ttf"
    };

    /**
     * Returns the array itself, not a copy, so a caller that writes into the result changes the
     * shared list.
     */
    public static String[] getLstArFonts() {
        return lstArFonts;
    }

    /**
     * Like getLstArFonts, this hands back the shared array itself.
     */
    public static String[] getLstEnFonts() {
        return lstEnFonts;
    }

    /**
     * Sticker packs under assets/stickers; each pack's thumbnails are its stickers themselves.
     */
    public static String[] emoji = {"stickers/emoji/1.png", "stickers/emoji/2.png", "stickers/emoji/3.png"};
    /**
     * emoji_them is emoji itself, so the thumbnail at index i is the sticker at index i. Every
     * _them field below follows the same rule for its pack.
     */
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
    /**
     * The last sticker pack. Like the others, it has three entries with paths under its own
     * folder.
     */
    public static String[] snap_them = snap;

    /**
     * Background colours for the canvas.
     */
    public static String[] lstColors = {
            "#FFFFFF", "#000000", "#F44336", "#E91E63", "#9C27B0", "#3F51B5",
            "#2196F3", "#00BCD4", "#4CAF50", "#FFEB3B", "#FF9800", "#795548"
    };

    /**
     * Quotes that the quotes tool adds as a text, English and Arabic.
     */
    public static String[] en_Qoutes = {
            "Every day is a fresh start.", "Dream big, start small.", "Be kind, it costs nothing.",
            "Slow progress is still progress."
    };
    /**
     * Four entries, like en_Qoutes, each used as one whole quote text.
     */
    public static String[] ar_Qoutes = {
            "الصبر مفتاح الفرج", "من جد وجد", "العلم نور", "خير الكلام ما قل ودل"
    };

    /**
     * Frame packs under assets/frames; the first item of each is "no frame" and each frame is its
     * own thumbnail.
     */
    public static String[] frame_frame = {"none.png", "frames/frame/1.png", "frames/frame/2.png"};
    /**
     * frame_frame_them is frame_frame itself, so index 0 in both is the none.png entry and frame
     * images start at index 1.
     */
    public static String[] frame_frame_them = frame_frame;
    public static String[] vintage_frame = {"none.png", "frames/vintage/1.png", "frames/vintage/2.png"};
    public static String[] vintage_frame_them = vintage_frame;
    public static String[] flower_frame = {"none.png", "frames/flower/1.png", "frames/flower/2.png"};
    public static String[] flower_frame_them = flower_frame;
    public static String[] christmas_frame = {"none.png", "frames/christmas/1.png", "frames/christmas/2.png"};
    public static String[] christmas_frame_them = christmas_frame;
    public static String[] birthday_frame = {"none.png", "frames/birthday/1.png", "frames/birthday/2.png"};
    public static String[] birthday_frame_them = birthday_frame;

    /**
     * Effect packs under assets/effects; the first item of each is "no effect" and each effect is
     * its own thumbnail.
     */
    public static String[] overlay = {"none.png", "effects/overlay/1.png", "effects/overlay/2.png"};
    /**
     * The effect packs use the same layout as the frames: none.png at index 0, then two effect
     * images, each serving as its own thumbnail.
     */
    public static String[] overlay_them = overlay;
    public static String[] watercolor = {"none.png", "effects/watercolor/1.png", "effects/watercolor/2.png"};
    public static String[] watercolor_them = watercolor;
    public static String[] khamat = {"none.png", "effects/khamat/1.png", "effects/khamat/2.png"};
    public static String[] khamat_them = khamat;
    public static String[] colorful = {"none.png", "effects/colorful/1.png", "effects/colorful/2.png"};
    public static String[] colorful_them = colorful;
    public static String[] naksh = {"none.png", "effects/naksh/1.png", "effects/naksh/2.png"};
    public static String[] naksh_them = naksh;

    /**
     * Blur shapes: the first is "no shape"; each other is a mask under assets/blur (its own
     * thumbnail) and the shadow drawn around it.
     */
    public static String[] blurFrame_mask = {"none.png", "blur/circle.png", "blur/square.png", "blur/diamond.png"};
    public static String[] blurFrame_them = blurFrame_mask;
    /**
     * Parallel by index to blurFrame_mask. Index 0, the none entry, holds 0, which is not a valid
     * resource id. Indexes 1 to 3 all use the same shadow drawable, so every shape draws the same
     * shadow.
     */
    public static int[] blurFrame_shadow = {0, R.drawable.blur_shadow, R.drawable.blur_shadow, R.drawable.blur_shadow};
}
