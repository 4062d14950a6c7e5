package Samsung.ApiVersion;

class Constants {

    /**
     * These are 0xRRGGBB values for Graphics.setColor. BACKGROUNDCOLOR has the same value as
     * CANVASBACKGROUNDCOLOR.
     */
    public static final int BACKGROUNDCOLOR = 0x6385BE;
// Color of the text in Menu screen
    public static final int TEXTCOLOR = 0x330000;
// Color of the Selected text in Menu screen
    public static final int SELECTEDTEXTCOLOR = 0xB7B7FF;
// Color of the Selected Background in Menu screen
    public static final int SELECTEDBACKGROUNDCOLOR = 0x9F0050;
// Color of the Background in Menu screen
    public static final int CANVASBACKGROUNDCOLOR = 0x6385BE;
    public static final int SPLCANVASBACKGROUNDCOLOR = 0xF18918;
}
