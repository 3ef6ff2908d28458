/*
 * Builds the ghost catalogue, the language list, a bio per ghost and a chat prompt per ghost from
 * app resources and hard-coded text. It also keeps a purchase flag in the default
 * SharedPreferences under "setBought". getGhostsByCheck ties the parts together: it reads that
 * flag and ActivityHelper.getGhostType, calls one of four list builders, and splits the result by
 * Ghost.isCaught. Ids 1 to 10 form set B and ids 11 to 20 form set A. getGhostInfo and getPrompt
 * switch on the same ids, so a new ghost needs a row plus a case in both, or it gets an empty bio
 * and prompt.
 */
package app.ghost.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.lifecycle.MutableLiveData;

import helper.ActivityHelper;

import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.data.chatgpt.model.MessagesAPI;
import com.draveren.radar.camera.prank.model.Ghost;
import com.draveren.radar.camera.prank.model.GalveToModel;
import com.draveren.radar.camera.prank.model.Language;
import com.draveren.radar.camera.prank.view.activity.chat.ChatGhostActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract and made only of static members, so it cannot be constructed directly and is used
 * through the class name. Every field below is shared by all callers in the process.
 */
public abstract class GhostRepository2 {

    public static final int maxGhostCount = 100;

    /**
     * Public mutable static that starts at 1. Nothing here saves it, so a reassignment lasts only
     * until the process restarts.
     */
    public static int selectedMode = 1;

    /**
     * Starts as FALSE and is separate from the stored "setBought" preference. setBought below
     * writes only to SharedPreferences and never posts a value here, so observers of this LiveData
     * see a change only when other code sets it directly.
     */
    public static final MutableLiveData<Boolean> boughtLiveData = new MutableLiveData<>(Boolean.FALSE);

    /**
     * A second LiveData with the same FALSE start and the same independence from setBought.
     * Nothing in this class links the two, so setting one leaves the other unchanged.
     */
    public static final MutableLiveData<Boolean> boughtLiveDataAlt = new MutableLiveData<>(Boolean.FALSE);

    /**
     * Set when a camera scan catches a ghost. CameraActivity.openGhostResult then opens the ghost's
     * detail once and clears it.
     */
    public static boolean ghostDetected = false;

    /**
     * In-memory switch that starts true on every process start. This class does not save it, so a
     * change made elsewhere is lost when the process restarts unless it is stored separately.
     */
    public static boolean notificationsEnabled = true;
    /**
     * Same lifetime as the field above: true at each process start and not saved by this class.
     */
    public static boolean adsEnabled = true;

    /**
     * Stores the purchase flag in the default SharedPreferences. That value later decides which
     * builders getGhostsByCheck uses. It is also the third argument to BooleanPrefs.get inside
     * getGhostsSetA and getGhostsSetB.
     */
    public static void setBought(Context context, boolean isPurcahsed){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // The key "setBought" must stay identical to the one isBought reads. With a different
        // spelling, isBought would fall back to false and the app would act as not bought.
        editor.putBoolean("setBought", isPurcahsed);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // An isBought call made straight after sees the new value, but a failed disk write is not
        // reported to the caller.
        editor.apply();
    }

    /**
     * Returns false when the key has never been written, so a fresh install counts as not bought.
     * It reads SharedPreferences on each call. The builders that use it read it once per list, not
     * once per row.
     */
    public static boolean isBought(Context context){
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("setBought", false);
    }

    /**
     * Picks one ten-ghost set, then returns only the ghosts whose isCaught equals favorite: true
     * gives the ghosts where isCaught is true, false gives the rest. Example: not bought and
     * getGhostType returning 1 selects getGhostsSetBPerItem with ids 1 to 10. If only ghosts 3 and
     * 7 report isCaught true, favorite true returns [3, 7] and favorite false returns the other
     * eight in ascending order.
     */
    public static ArrayList<Ghost> getGhostsByCheck(Context context, boolean favorite) {
        List<Ghost> draveRenList = new ArrayList<>();

        // Both kinds of builder pass false as the third argument to BooleanPrefs.get. The PerItem
        // builders, used when not bought, swap every flag to false once all ten keys read true.
        // The Unlocked builders, used when bought, have no such check. Neither branch calls
        // getGhostsSetA or getGhostsSetB.
        if (!isBought(context)) {
            // Only a getGhostType result of exactly 1 selects set B (ids 1 to 10). A result of 0,
            // 2, a negative number or anything else falls through to set A (ids 11 to 20).
            if (ActivityHelper.getGhostType(context) == 1) {
                draveRenList.addAll(getGhostsSetBPerItem(context));
            } else {
                draveRenList.addAll(getGhostsSetAPerItem(context));
            }
        } else {
            // Same type test as the not-bought branch, so the purchase flag changes only which
            // builder runs, never which ids appear.
            if (ActivityHelper.getGhostType(context) == 1) {
                draveRenList.addAll(getGhostsSetBUnlocked(context));
            } else {
                draveRenList.addAll(getGhostsSetAUnlocked(context));
            }
        }

        // Two fresh lists hold the split. Each ghost lands in exactly one of them, so their sizes
        // always add up to the ten rows the builder returned.
        ArrayList<Ghost> checkList = new ArrayList<>();
        ArrayList<Ghost> unCheckList = new ArrayList<>();

        // Walks the list in order, so both outputs keep ascending ids. isCaught is read once per
        // ghost. The same Ghost objects are moved into the outputs, not copied.
        for (int i = 0; i < draveRenList.size(); i++) {
            if (draveRenList.get(i).isCaught())
                checkList.add(draveRenList.get(i));
            else unCheckList.add(draveRenList.get(i));
        }

        // Only one of the two lists is returned and the other is dropped. Getting both halves
        // therefore takes two calls, and each call rebuilds the whole set and re-reads the
        // preferences.
        if (favorite) return checkList;
        else return unCheckList;
    }

    /**
     * Returns a GalveToModel built from the id and that ghost's bio string, looked up through the
     * activity's resources in its current locale. Only getString is used from the activity, but
     * the parameter type still requires a ChatGhostActivity. For every id, the first two
     * constructor arguments are both the id, the fourth is an empty string and the fifth is true.
     */
    public static GalveToModel getGhostInfo(int id, ChatGhostActivity context) {

        String bio = "";
        // Ids outside 1 to 20, including 0 and negative ids, match no case. They leave bio as the
        // empty string, so a model is still built instead of an error.
        switch (id) {
            // Ids 1 and 2 use resources named infor1 and infor2, while ids 3 to 20 follow
            // infor_ghost_N. A new id needs its own case pointing at whatever resource name
            // actually exists.
            case 1:
            bio = context.getString(R.string.infor1);
            break;
            case 2:
                bio = context.getString(R.string.infor2);
                break;
            case 3:
                bio = context.getString(R.string.infor_ghost_3);
                break;
            case 4:
                bio = context.getString(R.string.infor_ghost_4);
                break;
            case 5:
                bio = context.getString(R.string.infor_ghost_5);
                break;
            case 6:
                bio = context.getString(R.string.infor_ghost_6);
                break;
            case 7:
                bio = context.getString(R.string.infor_ghost_7);
                break;
            case 8:
                bio = context.getString(R.string.infor_ghost_8);
                break;
            case 9:
                bio = context.getString(R.string.infor_ghost_9);
                break;
            case 10:
                bio = context.getString(R.string.infor_ghost_10);
                break;
            case 11:
                bio = context.getString(R.string.infor_ghost_11);
                break;
            case 12:
                bio = context.getString(R.string.infor_ghost_12);
                break;
            case 13:
                bio = context.getString(R.string.infor_ghost_13);
                break;
            case 14:
                bio = context.getString(R.string.infor_ghost_14);
                break;
            case 15:
                bio = context.getString(R.string.infor_ghost_15);
                break;
            case 16:
                bio = context.getString(R.string.infor_ghost_16);
                break;
            case 17:
                bio = context.getString(R.string.infor_ghost_17);
                break;
            case 18:
                bio = context.getString(R.string.infor_ghost_18);
                break;
            case 19:
                bio = context.getString(R.string.infor_ghost_19);
                break;
            case 20:
                bio = context.getString(R.string.infor_ghost_20);
                break;
        }

        // Nothing here checks the id, so an unmatched id comes back paired with an empty bio
        // rather than a failure.
        return new GalveToModel(id, id, bio, "", true);
    }

    /**
     * Set A, ids 11 to 20. Each flag comes from BooleanPrefs.get under "GHOST_" plus the id, with
     * the purchase flag as the third argument. getGhostsByCheck does not call this builder; it
     * uses getGhostsSetAPerItem or getGhostsSetAUnlocked instead.
     */
    public static ArrayList<Ghost> getGhostsSetA(Context context) {

        ArrayList<Ghost> draveRenList = new ArrayList<>();

        // Read once so that every row below passes the same isBought result as the third argument
        // to BooleanPrefs.get.
        boolean b = isBought(context);

        // Each row passes, in order: the id, a name string, a short text value, a story string,
        // the raw resources sound_ghost_N and gif_ghost_N, a second text value, the flag, and two
        // drawables. The key number always equals the id, so "GHOST_11" belongs to id 11.
        draveRenList.add(new Ghost(11, context.getString(R.string.name_ghost_11), "9", context.getString(R.string.story_ghost_11), R.raw.sound_ghost_11, R.raw.gif_ghost_11, "900", BooleanPrefs.get(context, "GHOST_11", b), R.drawable.act_asher, R.drawable.shadow_asher));
        draveRenList.add(new Ghost(12, context.getString(R.string.name_ghost_12), "8.5", context.getString(R.string.story_ghost_12), R.raw.sound_ghost_12, R.raw.gif_ghost_12, "879", BooleanPrefs.get(context, "GHOST_12", b), R.drawable.act_willow, R.drawable.shadow_willow));
        draveRenList.add(new Ghost(13, context.getString(R.string.name_ghost_13), "9.5", context.getString(R.string.story_ghost_13), R.raw.sound_ghost_13, R.raw.gif_ghost_13, "400", BooleanPrefs.get(context, "GHOST_13", b), R.drawable.act_grim, R.drawable.shadow_grim));
        draveRenList.add(new Ghost(14, context.getString(R.string.name_ghost_14), "7", context.getString(R.string.story_ghost_14), R.raw.sound_ghost_14, R.raw.gif_ghost_14, "205", BooleanPrefs.get(context, "GHOST_14", b), R.drawable.act_fenrir, R.drawable.shadow_fenrir));
        draveRenList.add(new Ghost(15, context.getString(R.string.name_ghost_15), "6.9", context.getString(R.string.story_ghost_15), R.raw.sound_ghost_15, R.raw.gif_ghost_15, "190", BooleanPrefs.get(context, "GHOST_15", b), R.drawable.act_sera, R.drawable.shadow_sera));
        draveRenList.add(new Ghost(16, context.getString(R.string.name_ghost_16), "9", context.getString(R.string.story_ghost_16), R.raw.sound_ghost_16, R.raw.gif_ghost_16, "1090", BooleanPrefs.get(context, "GHOST_16", b), R.drawable.act_valeria, R.drawable.shadow_valeria));
        draveRenList.add(new Ghost(17, context.getString(R.string.name_ghost_17), "8.5", context.getString(R.string.story_ghost_17), R.raw.sound_ghost_17, R.raw.gif_ghost_17, "600", BooleanPrefs.get(context, "GHOST_17", b), R.drawable.act_ember, R.drawable.shadow_ember));
        draveRenList.add(new Ghost(18, context.getString(R.string.name_ghost_18), "9.5", context.getString(R.string.story_ghost_18), R.raw.sound_ghost_18, R.raw.gif_ghost_18, "1389", BooleanPrefs.get(context, "GHOST_18", b), R.drawable.act_isabella, R.drawable.shadow_lsabella));
        // The seventh argument is plain text and is not always a number: this row passes
        // "unknown", so code that reads it cannot assume it parses as a number.
        draveRenList.add(new Ghost(19, context.getString(R.string.name_ghost_19), "10", context.getString(R.string.story_ghost_19), R.raw.sound_ghost_19, R.raw.gif_ghost_19, "unknown", BooleanPrefs.get(context, "GHOST_19", b), R.drawable.act_lucifer, R.drawable.shadow_lucifer));
        draveRenList.add(new Ghost(20, context.getString(R.string.name_ghost_20), "10", context.getString(R.string.story_ghost_20), R.raw.sound_ghost_20, R.raw.gif_ghost_20, "1569", BooleanPrefs.get(context, "GHOST_20", b), R.drawable.act_malachi    , R.drawable.shadow_malachi));

        // A new list and new Ghost objects are built on each call. Nothing is cached, so changes
        // made to returned objects do not reach later calls.
        return draveRenList;
    }

    /**
     * Builds the same ten rows and keys as getGhostsSetA. getGhostsByCheck uses it on the bought
     * path when getGhostType is not 1.
     */
    public static ArrayList<Ghost> getGhostsSetAUnlocked(Context context) {

        ArrayList<Ghost> draveRenList = new ArrayList<>();

        // the default passed on is always false here
        boolean b = isBought(context);
        if (b) {
            b = false;
        }

        // These flag arguments match the else branch of getGhostsSetAPerItem, but this builder
        // lacks the all-true check. If all ten BooleanPrefs.get calls return true, all ten rows
        // get true here.
        draveRenList.add(new Ghost(11, context.getString(R.string.name_ghost_11), "9", context.getString(R.string.story_ghost_11), R.raw.sound_ghost_11, R.raw.gif_ghost_11, "900", BooleanPrefs.get(context, "GHOST_11", b), R.drawable.act_asher, R.drawable.shadow_asher));
        draveRenList.add(new Ghost(12, context.getString(R.string.name_ghost_12), "8.5", context.getString(R.string.story_ghost_12), R.raw.sound_ghost_12, R.raw.gif_ghost_12, "879", BooleanPrefs.get(context, "GHOST_12", b), R.drawable.act_willow, R.drawable.shadow_willow));
        draveRenList.add(new Ghost(13, context.getString(R.string.name_ghost_13), "9.5", context.getString(R.string.story_ghost_13), R.raw.sound_ghost_13, R.raw.gif_ghost_13, "400", BooleanPrefs.get(context, "GHOST_13", b), R.drawable.act_grim, R.drawable.shadow_grim));
        draveRenList.add(new Ghost(14, context.getString(R.string.name_ghost_14), "7", context.getString(R.string.story_ghost_14), R.raw.sound_ghost_14, R.raw.gif_ghost_14, "205", BooleanPrefs.get(context, "GHOST_14", b), R.drawable.act_fenrir, R.drawable.shadow_fenrir));
        draveRenList.add(new Ghost(15, context.getString(R.string.name_ghost_15), "6.9", context.getString(R.string.story_ghost_15), R.raw.sound_ghost_15, R.raw.gif_ghost_15, "190", BooleanPrefs.get(context, "GHOST_15", b), R.drawable.act_sera, R.drawable.shadow_sera));
        draveRenList.add(new Ghost(16, context.getString(R.string.name_ghost_16), "9", context.getString(R.string.story_ghost_16), R.raw.sound_ghost_16, R.raw.gif_ghost_16, "1090", BooleanPrefs.get(context, "GHOST_16", b), R.drawable.act_valeria, R.drawable.shadow_valeria));
        draveRenList.add(new Ghost(17, context.getString(R.string.name_ghost_17), "8.5", context.getString(R.string.story_ghost_17), R.raw.sound_ghost_17, R.raw.gif_ghost_17, "600", BooleanPrefs.get(context, "GHOST_17", b), R.drawable.act_ember, R.drawable.shadow_ember));
        draveRenList.add(new Ghost(18, context.getString(R.string.name_ghost_18), "9.5", context.getString(R.string.story_ghost_18), R.raw.sound_ghost_18, R.raw.gif_ghost_18, "1389", BooleanPrefs.get(context, "GHOST_18", b), R.drawable.act_isabella, R.drawable.shadow_lsabella));
        draveRenList.add(new Ghost(19, context.getString(R.string.name_ghost_19), "10", context.getString(R.string.story_ghost_19), R.raw.sound_ghost_19, R.raw.gif_ghost_19, "unknown", BooleanPrefs.get(context, "GHOST_19", b), R.drawable.act_lucifer, R.drawable.shadow_lucifer));
        // The row list must stay in step with getGhostsSetA and getGhostsSetAPerItem by hand; the
        // three builders repeat the same data.
        draveRenList.add(new Ghost(20, context.getString(R.string.name_ghost_20), "10", context.getString(R.string.story_ghost_20), R.raw.sound_ghost_20, R.raw.gif_ghost_20, "1569", BooleanPrefs.get(context, "GHOST_20", b), R.drawable.act_malachi    , R.drawable.shadow_malachi));

        return draveRenList;
    }

    /**
     * Set B, ids 1 to 10, with keys "GHOST_1" to "GHOST_10" and the purchase flag as the third
     * argument. Like getGhostsSetA, it is not one of the four builders getGhostsByCheck calls.
     */
    public static ArrayList<Ghost> getGhostsSetB(Context context) {

        ArrayList<Ghost> draveRenList = new ArrayList<>();

        // Read once per list rather than once per row, so all ten rows are built against one
        // purchase state.
        boolean b = isBought(context);

        // Rows are added in id order, so the list index is the id minus 1: index 0 is id 1 and
        // index 9 is id 10.
        draveRenList.add(new Ghost(1, context.getString(R.string.name_ghost_1), "9", context.getString(R.string.story_ghost_1), R.raw.sound_ghost_1, R.raw.gif_ghost_1, "32", BooleanPrefs.get(context, "GHOST_1", b), R.drawable.ghost_1_active, R.drawable.ghost_1));
        draveRenList.add(new Ghost(2, context.getString(R.string.name_ghost_2), "3", context.getString(R.string.story_ghost_2), R.raw.sound_ghost_2, R.raw.gif_ghost_2, "98", BooleanPrefs.get(context, "GHOST_2", b), R.drawable.ghost_2_active, R.drawable.ghost_2));
        draveRenList.add(new Ghost(3, context.getString(R.string.name_ghost_3), "8", context.getString(R.string.story_ghost_3), R.raw.sound_ghost_3, R.raw.gif_ghost_3, "100", BooleanPrefs.get(context, "GHOST_3", b), R.drawable.ghost_3_active, R.drawable.ghost_3));
        draveRenList.add(new Ghost(4, context.getString(R.string.name_ghost_4), "3.5", context.getString(R.string.story_ghost_4), R.raw.sound_ghost_4, R.raw.gif_ghost_4, "15", BooleanPrefs.get(context, "GHOST_4", b), R.drawable.ghost_4_active, R.drawable.ghost_4));
        draveRenList.add(new Ghost(5, context.getString(R.string.name_ghost_5), "4", context.getString(R.string.story_ghost_5), R.raw.sound_ghost_5, R.raw.gif_ghost_5, "89", BooleanPrefs.get(context, "GHOST_5", b), R.drawable.ghost_5_active, R.drawable.ghost_5));
        // The seventh argument here is the text " Unknown", not a number. It is passed exactly as
        // written.
        draveRenList.add(new Ghost(6, context.getString(R.string.name_ghost_6), "0", context.getString(R.string.story_ghost_6), R.raw.sound_ghost_6, R.raw.gif_ghost_6, " Unknown", BooleanPrefs.get(context, "GHOST_6", b), R.drawable.ghost_6_active, R.drawable.ghost_6));
        draveRenList.add(new Ghost(7, context.getString(R.string.name_ghost_7), "5.5", context.getString(R.string.story_ghost_7), R.raw.sound_ghost_7, R.raw.gif_ghost_7, "101", BooleanPrefs.get(context, "GHOST_7", b), R.drawable.ghost_7_active, R.drawable.ghost_7));
        draveRenList.add(new Ghost(8, context.getString(R.string.name_ghost_8), "0", context.getString(R.string.story_ghost_8), R.raw.sound_ghost_8, R.raw.gif_ghost_8, "9", BooleanPrefs.get(context, "GHOST_8", b), R.drawable.ghost_9_active, R.drawable.ghost_9));
        draveRenList.add(new Ghost(9, context.getString(R.string.name_ghost_9), "9.9", context.getString(R.string.story_ghost_9), R.raw.sound_ghost_9, R.raw.gif_ghost_9, "299", BooleanPrefs.get(context, "GHOST_9", b), R.drawable.ghost_8_active, R.drawable.ghost_8));
        draveRenList.add(new Ghost(10, context.getString(R.string.name_ghost_10), "7", context.getString(R.string.story_ghost_10), R.raw.sound_ghost_10, R.raw.gif_ghost_10, "20", BooleanPrefs.get(context, "GHOST_10", b), R.drawable.ghost_10_active, R.drawable.ghost_10));

        // Ten rows, ids 1 to 10, in a new list on each call.
        return draveRenList;
    }

    /**
     * Same as getGhostsSetB except that false is always the third argument to BooleanPrefs.get, so the stored
     * purchase flag does not change the per-key results here.
     */
    public static ArrayList<Ghost> getGhostsSetBUnlocked(Context context) {

        ArrayList<Ghost> draveRenList = new ArrayList<>();

        // the default passed on is always false here
        boolean b = isBought(context);
        if (b) {
            b = false;
        }

        // Rows and keys are identical to getGhostsSetB. getGhostsByCheck uses this builder on the
        // bought path when getGhostType is exactly 1.
        draveRenList.add(new Ghost(1, context.getString(R.string.name_ghost_1), "9", context.getString(R.string.story_ghost_1), R.raw.sound_ghost_1, R.raw.gif_ghost_1, "32", BooleanPrefs.get(context, "GHOST_1", b), R.drawable.ghost_1_active, R.drawable.ghost_1));
        draveRenList.add(new Ghost(2, context.getString(R.string.name_ghost_2), "3", context.getString(R.string.story_ghost_2), R.raw.sound_ghost_2, R.raw.gif_ghost_2, "98", BooleanPrefs.get(context, "GHOST_2", b), R.drawable.ghost_2_active, R.drawable.ghost_2));
        draveRenList.add(new Ghost(3, context.getString(R.string.name_ghost_3), "8", context.getString(R.string.story_ghost_3), R.raw.sound_ghost_3, R.raw.gif_ghost_3, "100", BooleanPrefs.get(context, "GHOST_3", b), R.drawable.ghost_3_active, R.drawable.ghost_3));
        draveRenList.add(new Ghost(4, context.getString(R.string.name_ghost_4), "3.5", context.getString(R.string.story_ghost_4), R.raw.sound_ghost_4, R.raw.gif_ghost_4, "15", BooleanPrefs.get(context, "GHOST_4", b), R.drawable.ghost_4_active, R.drawable.ghost_4));
        draveRenList.add(new Ghost(5, context.getString(R.string.name_ghost_5), "4", context.getString(R.string.story_ghost_5), R.raw.sound_ghost_5, R.raw.gif_ghost_5, "89", BooleanPrefs.get(context, "GHOST_5", b), R.drawable.ghost_5_active, R.drawable.ghost_5));
        draveRenList.add(new Ghost(6, context.getString(R.string.name_ghost_6), "0", context.getString(R.string.story_ghost_6), R.raw.sound_ghost_6, R.raw.gif_ghost_6, " Unknown", BooleanPrefs.get(context, "GHOST_6", b), R.drawable.ghost_6_active, R.drawable.ghost_6));
        draveRenList.add(new Ghost(7, context.getString(R.string.name_ghost_7), "5.5", context.getString(R.string.story_ghost_7), R.raw.sound_ghost_7, R.raw.gif_ghost_7, "101", BooleanPrefs.get(context, "GHOST_7", b), R.drawable.ghost_7_active, R.drawable.ghost_7));
        draveRenList.add(new Ghost(8, context.getString(R.string.name_ghost_8), "0", context.getString(R.string.story_ghost_8), R.raw.sound_ghost_8, R.raw.gif_ghost_8, "9", BooleanPrefs.get(context, "GHOST_8", b), R.drawable.ghost_9_active, R.drawable.ghost_9));
        draveRenList.add(new Ghost(9, context.getString(R.string.name_ghost_9), "9.9", context.getString(R.string.story_ghost_9), R.raw.sound_ghost_9, R.raw.gif_ghost_9, "299", BooleanPrefs.get(context, "GHOST_9", b), R.drawable.ghost_8_active, R.drawable.ghost_8));
        draveRenList.add(new Ghost(10, context.getString(R.string.name_ghost_10), "7", context.getString(R.string.story_ghost_10), R.raw.sound_ghost_10, R.raw.gif_ghost_10, "20", BooleanPrefs.get(context, "GHOST_10", b), R.drawable.ghost_10_active, R.drawable.ghost_10));

        return draveRenList;
    }

    /**
     * Set A for the not-bought path. Each row's flag normally comes from BooleanPrefs.get for its own key.
     * When all ten keys return true, every row is built with false instead.
     */
    public static ArrayList<Ghost> getGhostsSetAPerItem(Context context) {

        ArrayList<Ghost> draveRenList = new ArrayList<>();

        // The && chain stops at the first key that returns false, so the check costs between one
        // and ten reads. Example: if GHOST_11 to GHOST_19 read true and GHOST_20 reads false, all
        // ten reads run, the test fails, and the else branch gives ids 11 to 19 true and id 20
        // false.
        if (BooleanPrefs.get(context, "GHOST_11", false) &&
                BooleanPrefs.get(context, "GHOST_12", false) &&
                BooleanPrefs.get(context, "GHOST_13", false) &&
                BooleanPrefs.get(context, "GHOST_14", false) &&
                BooleanPrefs.get(context, "GHOST_15", false) &&
                BooleanPrefs.get(context, "GHOST_16", false) &&
                BooleanPrefs.get(context, "GHOST_17", false) &&
                BooleanPrefs.get(context, "GHOST_18", false) &&
                BooleanPrefs.get(context, "GHOST_19", false) &&
                BooleanPrefs.get(context, "GHOST_20", false)) {
            // Nothing is written back to storage here. The ten keys stay true, so every later call
            // takes this branch again and builds all-false rows until some key changes elsewhere.
            draveRenList.add(new Ghost(11, context.getString(R.string.name_ghost_11), "9", context.getString(R.string.story_ghost_11), R.raw.sound_ghost_11, R.raw.gif_ghost_11, "900", false, R.drawable.act_asher, R.drawable.shadow_asher));
            draveRenList.add(new Ghost(12, context.getString(R.string.name_ghost_12), "8.5", context.getString(R.string.story_ghost_12), R.raw.sound_ghost_12, R.raw.gif_ghost_12, "879", false, R.drawable.act_willow, R.drawable.shadow_willow));
            draveRenList.add(new Ghost(13, context.getString(R.string.name_ghost_13), "9.5", context.getString(R.string.story_ghost_13), R.raw.sound_ghost_13, R.raw.gif_ghost_13, "400", false, R.drawable.act_grim, R.drawable.shadow_grim));
            draveRenList.add(new Ghost(14, context.getString(R.string.name_ghost_14), "7", context.getString(R.string.story_ghost_14), R.raw.sound_ghost_14, R.raw.gif_ghost_14, "205", false, R.drawable.act_fenrir, R.drawable.shadow_fenrir));
            draveRenList.add(new Ghost(15, context.getString(R.string.name_ghost_15), "6.9", context.getString(R.string.story_ghost_15), R.raw.sound_ghost_15, R.raw.gif_ghost_15, "190", false, R.drawable.act_sera, R.drawable.shadow_sera));
            draveRenList.add(new Ghost(16, context.getString(R.string.name_ghost_16), "9", context.getString(R.string.story_ghost_16), R.raw.sound_ghost_16, R.raw.gif_ghost_16, "1090", false, R.drawable.act_valeria, R.drawable.shadow_valeria));
            draveRenList.add(new Ghost(17, context.getString(R.string.name_ghost_17), "8.5", context.getString(R.string.story_ghost_17), R.raw.sound_ghost_17, R.raw.gif_ghost_17, "600", false, R.drawable.act_ember, R.drawable.shadow_ember));
            draveRenList.add(new Ghost(18, context.getString(R.string.name_ghost_18), "9.5", context.getString(R.string.story_ghost_18), R.raw.sound_ghost_18, R.raw.gif_ghost_18, "1389", false, R.drawable.act_isabella, R.drawable.shadow_lsabella));
            draveRenList.add(new Ghost(19, context.getString(R.string.name_ghost_19), "10", context.getString(R.string.story_ghost_19), R.raw.sound_ghost_19, R.raw.gif_ghost_19, "unknown", false, R.drawable.act_lucifer, R.drawable.shadow_lucifer));
            draveRenList.add(new Ghost(20, context.getString(R.string.name_ghost_20), "10", context.getString(R.string.story_ghost_20), R.raw.sound_ghost_20, R.raw.gif_ghost_20, "1569", false, R.drawable.act_malachi    , R.drawable.shadow_malachi));

        } else {

            // Each key is read a second time here, after the check. Rows get exactly what
            // BooleanPrefs.get returns with false as the third argument.
            draveRenList.add(new Ghost(11, context.getString(R.string.name_ghost_11), "9", context.getString(R.string.story_ghost_11), R.raw.sound_ghost_11, R.raw.gif_ghost_11, "900", BooleanPrefs.get(context, "GHOST_11", false), R.drawable.act_asher, R.drawable.shadow_asher));
            draveRenList.add(new Ghost(12, context.getString(R.string.name_ghost_12), "8.5", context.getString(R.string.story_ghost_12), R.raw.sound_ghost_12, R.raw.gif_ghost_12, "879", BooleanPrefs.get(context, "GHOST_12", false), R.drawable.act_willow, R.drawable.shadow_willow));
            draveRenList.add(new Ghost(13, context.getString(R.string.name_ghost_13), "9.5", context.getString(R.string.story_ghost_13), R.raw.sound_ghost_13, R.raw.gif_ghost_13, "400", BooleanPrefs.get(context, "GHOST_13", false), R.drawable.act_grim, R.drawable.shadow_grim));
            draveRenList.add(new Ghost(14, context.getString(R.string.name_ghost_14), "7", context.getString(R.string.story_ghost_14), R.raw.sound_ghost_14, R.raw.gif_ghost_14, "205", BooleanPrefs.get(context, "GHOST_14", false), R.drawable.act_fenrir, R.drawable.shadow_fenrir));
            draveRenList.add(new Ghost(15, context.getString(R.string.name_ghost_15), "6.9", context.getString(R.string.story_ghost_15), R.raw.sound_ghost_15, R.raw.gif_ghost_15, "190", BooleanPrefs.get(context, "GHOST_15", false), R.drawable.act_sera, R.drawable.shadow_sera));
            draveRenList.add(new Ghost(16, context.getString(R.string.name_ghost_16), "9", context.getString(R.string.story_ghost_16), R.raw.sound_ghost_16, R.raw.gif_ghost_16, "1090", BooleanPrefs.get(context, "GHOST_16", false), R.drawable.act_valeria, R.drawable.shadow_valeria));
            draveRenList.add(new Ghost(17, context.getString(R.string.name_ghost_17), "8.5", context.getString(R.string.story_ghost_17), R.raw.sound_ghost_17, R.raw.gif_ghost_17, "600", BooleanPrefs.get(context, "GHOST_17", false), R.drawable.act_ember, R.drawable.shadow_ember));
            draveRenList.add(new Ghost(18, context.getString(R.string.name_ghost_18), "9.5", context.getString(R.string.story_ghost_18), R.raw.sound_ghost_18, R.raw.gif_ghost_18, "1389", BooleanPrefs.get(context, "GHOST_18", false), R.drawable.act_isabella, R.drawable.shadow_lsabella));
            draveRenList.add(new Ghost(19, context.getString(R.string.name_ghost_19), "10", context.getString(R.string.story_ghost_19), R.raw.sound_ghost_19, R.raw.gif_ghost_19, "unknown", BooleanPrefs.get(context, "GHOST_19", false), R.drawable.act_lucifer, R.drawable.shadow_lucifer));
            draveRenList.add(new Ghost(20, context.getString(R.string.name_ghost_20), "10", context.getString(R.string.story_ghost_20), R.raw.sound_ghost_20, R.raw.gif_ghost_20, "1569", BooleanPrefs.get(context, "GHOST_20", false), R.drawable.act_malachi    , R.drawable.shadow_malachi));

        }

        // Ten rows in either branch, ids 11 to 20 in ascending order.
        return draveRenList;
    }

    /**
     * Set B counterpart of getGhostsSetAPerItem, used by getGhostsByCheck when not bought and
     * getGhostType is 1. Rows normally carry their own key's result, but all of them are false
     * once all ten keys GHOST_1 to GHOST_10 read true.
     */
    public static ArrayList<Ghost> getGhostsSetBPerItem(Context context) {

        ArrayList<Ghost> draveRenList = new ArrayList<>();

        // Example: if GHOST_1 alone reads false, the chain stops after the first read and takes
        // the else branch. Only all ten reading true takes the branch below.
        if (BooleanPrefs.get(context, "GHOST_1", false) &&
                BooleanPrefs.get(context, "GHOST_2", false) &&
                BooleanPrefs.get(context, "GHOST_3", false) &&
                BooleanPrefs.get(context, "GHOST_4", false) &&
                BooleanPrefs.get(context, "GHOST_5", false) &&
                BooleanPrefs.get(context, "GHOST_6", false) &&
                BooleanPrefs.get(context, "GHOST_7", false) &&
                BooleanPrefs.get(context, "GHOST_8", false) &&
                BooleanPrefs.get(context, "GHOST_9", false) &&
                BooleanPrefs.get(context, "GHOST_10", false)) {
            // No key is cleared here. Once all ten read true, each call returns ten rows with
            // false until storage is changed elsewhere.
            draveRenList.add(new Ghost(1, context.getString(R.string.name_ghost_1), "9", context.getString(R.string.story_ghost_1), R.raw.sound_ghost_1, R.raw.gif_ghost_1, "32", false, R.drawable.ghost_1_active, R.drawable.ghost_1));
            draveRenList.add(new Ghost(2, context.getString(R.string.name_ghost_2), "3", context.getString(R.string.story_ghost_2), R.raw.sound_ghost_2, R.raw.gif_ghost_2, "98", false, R.drawable.ghost_2_active, R.drawable.ghost_2));
            draveRenList.add(new Ghost(3, context.getString(R.string.name_ghost_3), "8", context.getString(R.string.story_ghost_3), R.raw.sound_ghost_3, R.raw.gif_ghost_3, "100", false, R.drawable.ghost_3_active, R.drawable.ghost_3));
            draveRenList.add(new Ghost(4, context.getString(R.string.name_ghost_4), "3.5", context.getString(R.string.story_ghost_4), R.raw.sound_ghost_4, R.raw.gif_ghost_4, "15", false, R.drawable.ghost_4_active, R.drawable.ghost_4));
            draveRenList.add(new Ghost(5, context.getString(R.string.name_ghost_5), "4", context.getString(R.string.story_ghost_5), R.raw.sound_ghost_5, R.raw.gif_ghost_5, "89", false, R.drawable.ghost_5_active, R.drawable.ghost_5));
            draveRenList.add(new Ghost(6, context.getString(R.string.name_ghost_6), "0", context.getString(R.string.story_ghost_6), R.raw.sound_ghost_6, R.raw.gif_ghost_6, " Unknown", false, R.drawable.ghost_6_active, R.drawable.ghost_6));
            draveRenList.add(new Ghost(7, context.getString(R.string.name_ghost_7), "5.5", context.getString(R.string.story_ghost_7), R.raw.sound_ghost_7, R.raw.gif_ghost_7, "101", false, R.drawable.ghost_7_active, R.drawable.ghost_7));
            draveRenList.add(new Ghost(8, context.getString(R.string.name_ghost_8), "0", context.getString(R.string.story_ghost_8), R.raw.sound_ghost_8, R.raw.gif_ghost_8, "9", false, R.drawable.ghost_9_active, R.drawable.ghost_9));
            draveRenList.add(new Ghost(9, context.getString(R.string.name_ghost_9), "9.9", context.getString(R.string.story_ghost_9), R.raw.sound_ghost_9, R.raw.gif_ghost_9, "299", false, R.drawable.ghost_8_active, R.drawable.ghost_8));
            draveRenList.add(new Ghost(10, context.getString(R.string.name_ghost_10), "7", context.getString(R.string.story_ghost_10), R.raw.sound_ghost_10, R.raw.gif_ghost_10, "20", false, R.drawable.ghost_10_active, R.drawable.ghost_10));

        } else {

            // Same rows and third argument as getGhostsSetBUnlocked; only the all-true check above
            // sets the two builders apart.
            draveRenList.add(new Ghost(1, context.getString(R.string.name_ghost_1), "9", context.getString(R.string.story_ghost_1), R.raw.sound_ghost_1, R.raw.gif_ghost_1, "32", BooleanPrefs.get(context, "GHOST_1", false), R.drawable.ghost_1_active, R.drawable.ghost_1));
            draveRenList.add(new Ghost(2, context.getString(R.string.name_ghost_2), "3", context.getString(R.string.story_ghost_2), R.raw.sound_ghost_2, R.raw.gif_ghost_2, "98", BooleanPrefs.get(context, "GHOST_2", false), R.drawable.ghost_2_active, R.drawable.ghost_2));
            draveRenList.add(new Ghost(3, context.getString(R.string.name_ghost_3), "8", context.getString(R.string.story_ghost_3), R.raw.sound_ghost_3, R.raw.gif_ghost_3, "100", BooleanPrefs.get(context, "GHOST_3", false), R.drawable.ghost_3_active, R.drawable.ghost_3));
            draveRenList.add(new Ghost(4, context.getString(R.string.name_ghost_4), "3.5", context.getString(R.string.story_ghost_4), R.raw.sound_ghost_4, R.raw.gif_ghost_4, "15", BooleanPrefs.get(context, "GHOST_4", false), R.drawable.ghost_4_active, R.drawable.ghost_4));
            draveRenList.add(new Ghost(5, context.getString(R.string.name_ghost_5), "4", context.getString(R.string.story_ghost_5), R.raw.sound_ghost_5, R.raw.gif_ghost_5, "89", BooleanPrefs.get(context, "GHOST_5", false), R.drawable.ghost_5_active, R.drawable.ghost_5));
            draveRenList.add(new Ghost(6, context.getString(R.string.name_ghost_6), "0", context.getString(R.string.story_ghost_6), R.raw.sound_ghost_6, R.raw.gif_ghost_6, " Unknown", BooleanPrefs.get(context, "GHOST_6", false), R.drawable.ghost_6_active, R.drawable.ghost_6));
            draveRenList.add(new Ghost(7, context.getString(R.string.name_ghost_7), "5.5", context.getString(R.string.story_ghost_7), R.raw.sound_ghost_7, R.raw.gif_ghost_7, "101", BooleanPrefs.get(context, "GHOST_7", false), R.drawable.ghost_7_active, R.drawable.ghost_7));
            draveRenList.add(new Ghost(8, context.getString(R.string.name_ghost_8), "0", context.getString(R.string.story_ghost_8), R.raw.sound_ghost_8, R.raw.gif_ghost_8, "9", BooleanPrefs.get(context, "GHOST_8", false), R.drawable.ghost_9_active, R.drawable.ghost_9));
            draveRenList.add(new Ghost(9, context.getString(R.string.name_ghost_9), "9.9", context.getString(R.string.story_ghost_9), R.raw.sound_ghost_9, R.raw.gif_ghost_9, "299", BooleanPrefs.get(context, "GHOST_9", false), R.drawable.ghost_8_active, R.drawable.ghost_8));
            draveRenList.add(new Ghost(10, context.getString(R.string.name_ghost_10), "7", context.getString(R.string.story_ghost_10), R.raw.sound_ghost_10, R.raw.gif_ghost_10, "20", BooleanPrefs.get(context, "GHOST_10", false), R.drawable.ghost_10_active, R.drawable.ghost_10));

        }

        // Ten rows in either branch, ids 1 to 10 in ascending order.
        return draveRenList;
    }

    /**
     * Builds twelve fixed entries, each with a drawable, a display name, a language code and a
     * boolean. Names come from getString, so they follow the current locale. The codes are fixed
     * text.
     */
    public static ArrayList<Language> getLanguages(Context context) {

        ArrayList<Language> draveRenList = new ArrayList<>();

        // English is the only entry given true as the fourth argument. Every other entry passes
        // false, whatever language is currently in use.
        draveRenList.add(new Language(R.drawable.english, context.getString(R.string.english), "en", true));
        draveRenList.add(new Language(R.drawable.hindi, context.getString(R.string.hindi), "hi", false));
        draveRenList.add(new Language(R.drawable.spanish, context.getString(R.string.spanish), "es", false));
        draveRenList.add(new Language(R.drawable.french, context.getString(R.string.french), "fr", false));
        draveRenList.add(new Language(R.drawable.arabic, context.getString(R.string.arabic), "ar", false));
        draveRenList.add(new Language(R.drawable.bengali, context.getString(R.string.bengali), "bn", false));
        draveRenList.add(new Language(R.drawable.russian, context.getString(R.string.russian), "ru", false));
        draveRenList.add(new Language(R.drawable.portuguese, context.getString(R.string.portuguese), "pt", false));
        // Indonesian uses the code "in" rather than "id". Anything that matches entries by code
        // must use "in".
        draveRenList.add(new Language(R.drawable.indonesian, context.getString(R.string.indonesian), "in", false));
        draveRenList.add(new Language(R.drawable.german, context.getString(R.string.german), "de", false));
        draveRenList.add(new Language(R.drawable.italian, context.getString(R.string.italian), "it", false));
        draveRenList.add(new Language(R.drawable.korean, context.getString(R.string.korean), "ko", false));

        // A new list on each call, in the order added above with English first.
        return draveRenList;
    }

    /**
     * Returns one MessagesAPI with the role text "user" and a fixed English instruction for the
     * ghost id. The text is hard-coded instead of read from resources, so unlike getGhostInfo's
     * bio it does not change with the app language.
     */
    public static MessagesAPI getPrompt(int id) {
        String text = "";
        // Ids outside 1 to 20 match no case, so the message is still built with an empty string as
        // its text.
        switch (id) {
            case 1:
                // Each prompt opens with the same role-play instruction and then gives a name and
                // a story. Keep that opening and shape when adding a case.
                text = "You will play the role of a ghost with the following information and answer my questions (keep it short) Name: Blaze. Story: Blaze Fiend, an evil spirit, was once the victim of a fierce fire that took his life. He can burn objects at will, turning harmless surroundings into a fiery inferno";
                break;
            case 2:
                text =  "You will play the role of a ghost with the following information and answer my questions (keep it short) name: Skater. story: once a talented skateboarder, met an unfortunate accident while performing a daring trick. As a friendly ghost, he now glides along skate parks, cheering on skaters";
                break;
            case 3:
                text =  "You will play the role of a ghost with the following information and answer my questions (keep it short) Name: Pirate Phantom. story: dangerous ghost was a ruthless pirate who met his end during a fierce sea battle. He haunts the shores, searching for lost treasures and guarding them fiercely";
                break;
            case 4:
                text =  "You will play the role of a ghost with the following information and answer my questions (keep it short) Name: Playful Spirit. story: A naughty child known for their love of pranks and playful nature. An accident took their life while engaged in one of its mischievous adventures. It continues its playful antics, hiding objects and pulling harmless pranks";
                break;
            case 5:
                text =  "You will play the role of a ghost with the following information and answer my questions (keep it short) Name: Tom. story: This friendly ghost met his demise due to food poisoning. He roams kitchens and dining areas, warning people about potential dangers in their meals";
                break;
            case 6:
                text =  "You will play the role of a ghost with the following information and answer my questions (keep it short) Name: Cat Ghost. story: was an adorable ghost cat and playful. An unfortunate accident took away its life, turning it into a cute and mysterious spirit. It enjoys playing and bringing joy to those they encounter";
                break;
            case 7:
                text =  "You will play the role of a ghost with the following information and answer my questions (keep it short) Name: Poisoned Soul. Story: This friendly ghost was a victim of a poisoned drink. She appears in places where toxic substances are present, reminding people to be cautious and avoid hazardous liquids";
                break;
            case 8:
                text =  "You will play the role of a ghost with the following information and answer my questions (keep it short) Name: Blinky. Story: an adorable, friendly human ghost and energetic person. Blinky has a kind soul, meeting it is a delightful experience, like a reminder of the value of happiness and closeness in daily life";
                break;
            case 9:
                text =  "You will play the role of a ghost with the following information and answer my questions (keep it short) Name: Doll Haunt. Story: This dangerous ghost was once a possessed doll with an evil spirit. She terrorizes anyone who crosses her path, manipulating surroundings and bringing nightmares to those who dare play with her";
                break;
            case 10:
                text =  "You will play the role of a ghost with the following information and answer my questions (keep it short) Name: Crumpy Spirit. Story: A grumpy and irritable ghost. In its previous life, it had a difficult personality and was easily angered. It died in extreme stress and carried its anger with it as a spirit";
                break;
            // Cases 11 to 20 cover set A. Their names match the drawables used for those ids in
            // the set A builders; for example, Asher pairs with act_asher for id 11.
            case 11:
                text =  "You will play the role of a ghost with the following information and answer my questions (keep it short) Name: Asher. Story: The Scarecrow was a kind-hearted farmer who died in a tragic forest fire. Now a terrifying ghost bound to a dried grass body, he guards the fields, chasing away trespassers. He becomes more dangerous at night under the moonlight";
                break;
            case 12:
                text =  "You will play the role of a ghost with the following information and answer my questions (keep it short) Name: Willow. Story: The Ghost Tree, a legendary witch from an ancient forest, sought immortality through a dangerous ritual. It transforms into a terrifying ghost tree that haunts the woods, draining energy and ensnaring intruders in darkness";
                break;
            case 13:
                text =  "You will play the role of a ghost with the following information and answer my questions (keep it short) Name: Grim. Story: Grim endured a childhood of pain, abandoned and abused. After his mysterious death, he became a terrifying ghost who roams shadows, instilling fear into the foolish and violent";
                break;
            case 14:
                text =  "You will play the role of a ghost with the following information and answer my questions (keep it short) Name: Fenrir.Story: Fenrir the Wolf Man, a renowned researcher and adventurer, sought the secrets of werewolf legends. Bitten during a savage wolf attack that ended his life, Fenrir now roams in darkness, embodying the ferocity of the wolf";
                break;
            case 15:
                text =  "You will play the role of a ghost with the following information and answer my questions (keep it short) Name: Seraphina. Story: Seraphina, a young bride filled with happiness on her wedding day, tragically died in a car accident the night before. Now, she haunts wedding venues, appearing during disrupted ceremonies, with unfulfilled pain and hopes";
                break;
            case 16:
                text =  "You will play the role of a ghost with the following information and answer my questions (keep it short) Name: Valeria .Story: Valeria  was an elegant noblewoman drawn into the dark life of vampires. She met her demise when her sire transformed her into an immortal undead being. She manifests during misty evenings or when her bloodlust peaks";
                break;
            case 17:
                text =  "You will play the role of a ghost with the following information and answer my questions (keep it short) Name: Ember. Story: Ember born from farmer Edward Harris, met a tragic accident involving an exploding pumpkin. Now, he roams the supernatural realm, appearing at night when flickering candlelight and the chilling atmosphere of Halloween are in full swing";
                break;
            case 18:
                text =  "You will play the role of a ghost with the following information and answer my questions (keep it short) Name: Isabella. Story: Isabella was a spiritually troubled nun who sought immortality through dark rituals, leading to her restless death. Reverent yet malevolent, existing to sow fear in dark, forsaken places";
                break;
            case 19:
                text =  "You will play the role of a ghost with the following information and answer my questions (keep it short). Name: Lucifer. Story: Lucifer, the first-born and most powerful archangel, later betrayed his faith by refusing to serve humanity, believing them inferior. Leading the rebellious Fallen Angels, he sparked the War in Heaven";
                break;
            case 20:
                text =  "You will play the role of a ghost with the following information and answer my questions (keep it short) Name: Malachi. Story: Malachi fell into darkness, malevolence through dark rituals and greed. Seduced by a demon, he transformed into a malevolent entity embodying cruelty and an insurmountable threat";
                break;

        }

        // The role string is the same "user" for every id, including ids that matched no case.
        return new MessagesAPI("user", text);
    }

}
