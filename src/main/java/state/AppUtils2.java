package state;

/**
 * Process-wide flags of the index screen's start prompts. Nothing sets them yet, so each new
 * index fragment may show the VIP page and the widget tip once.
 */
public class AppUtils2 {

    /** Whether the VIP page has been shown in this process. */
    public static boolean memberPageShown;

    /** Whether the widget tip has been shown in this process. */
    public static boolean agreementShown;
}
