/*
 * Maps Android layout resources to their data binding classes for the data binding library. A
 * static SparseIntArray turns an R.layout resource id into a local number from 1 to 45. A switch
 * on that number checks the root view's tag string and builds the matching binding. A lazily built
 * HashMap turns such a tag string back into the resource id, and a second lazy table gives names
 * for binding variable ids. The tables must stay in step: a layout missing from one of them makes
 * getDataBinder return null or throw.
 */
package com.bridanor.cleanduplicate;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridanor.cleanduplicate.databinding.ActivityBigFileBindingImpl;
import com.bridanor.cleanduplicate.databinding.ActivityCompareBindingImpl;
import com.bridanor.cleanduplicate.databinding.ActivityCompressOptionBindingImpl;
import com.bridanor.cleanduplicate.databinding.ActivityCompressResultBindingImpl;
import com.bridanor.cleanduplicate.databinding.ActivityConvertScreenBindingImpl;
import com.bridanor.cleanduplicate.databinding.ActivityExactBindingImpl;
import com.bridanor.cleanduplicate.databinding.ActivityHiddenImagesBindingImpl;
import com.bridanor.cleanduplicate.databinding.ActivityHiddenVideosBindingImpl;
import com.bridanor.cleanduplicate.databinding.ActivityImagePreviewBindingImpl;
import com.bridanor.cleanduplicate.databinding.ActivityMainBindingImpl;
import com.bridanor.cleanduplicate.databinding.ActivityNonPhotoBindingImpl;
import com.bridanor.cleanduplicate.databinding.ActivityOptimizedHistoryBindingImpl;
import com.bridanor.cleanduplicate.databinding.ActivityPhotoOptimiseBindingImpl;
import com.bridanor.cleanduplicate.databinding.ActivityPlayVideoBindingImpl;
import com.bridanor.cleanduplicate.databinding.ActivityPremiumBindingImpl;
import com.bridanor.cleanduplicate.databinding.ActivityResultBindingImpl;
import com.bridanor.cleanduplicate.databinding.ActivityScreenShotBindingImpl;
import com.bridanor.cleanduplicate.databinding.ActivitySimilarBindingImpl;
import com.bridanor.cleanduplicate.databinding.ActivitySplashBindingImpl;
import com.bridanor.cleanduplicate.databinding.ActivityVideoCompressBindingImpl;
import com.bridanor.cleanduplicate.databinding.ActivityVideoOptimiseBindingImpl;
import com.bridanor.cleanduplicate.databinding.BottomsheetVideoCompressBindingImpl;
import com.bridanor.cleanduplicate.databinding.BottomsheetVideoDetailsBindingImpl;
import com.bridanor.cleanduplicate.databinding.DialogCustomMailBindingImpl;
import com.bridanor.cleanduplicate.databinding.DialogCustomResolutionBindingImpl;
import com.bridanor.cleanduplicate.databinding.DialogCustomSizeBindingImpl;
import com.bridanor.cleanduplicate.databinding.DialogDateFilterBindingImpl;
import com.bridanor.cleanduplicate.databinding.DialogDeleteBindingImpl;
import com.bridanor.cleanduplicate.databinding.DialogNameBindingImpl;
import com.bridanor.cleanduplicate.databinding.DialogNotSaveBindingImpl;
import com.bridanor.cleanduplicate.databinding.DialogPermissionsBindingImpl;
import com.bridanor.cleanduplicate.databinding.DialogProgressBindingImpl;
import com.bridanor.cleanduplicate.databinding.DialogQuitProcessBindingImpl;
import com.bridanor.cleanduplicate.databinding.DialogRenameBindingImpl;
import com.bridanor.cleanduplicate.databinding.FileTitleBindingImpl;
import com.bridanor.cleanduplicate.databinding.ItemCompressOptionBindingImpl;
import com.bridanor.cleanduplicate.databinding.ItemDuplicateImgBindingImpl;
import com.bridanor.cleanduplicate.databinding.ItemFileBindingImpl;
import com.bridanor.cleanduplicate.databinding.ItemHeightBindingImpl;
import com.bridanor.cleanduplicate.databinding.ItemHistoryBindingImpl;
import com.bridanor.cleanduplicate.databinding.ItemImgBindingImpl;
import com.bridanor.cleanduplicate.databinding.ItemResolutionBindingImpl;
import com.bridanor.cleanduplicate.databinding.ListCompressResultBindingImpl;
import com.bridanor.cleanduplicate.databinding.PopMenuBindingImpl;
import com.bridanor.cleanduplicate.databinding.RowLayoutDuplicateType1BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers three lookups for this app's layouts: which binding to build for an inflated view, which
 * layout id a tag string names, and which name a variable id has. It has no instance fields. Every
 * table is static and filled once during class initialization, so all instances share the same
 * data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout numbers run densely from 1 to 45 with no gaps. They start at 1, not 0, because
     * SparseIntArray.get returns 0 for a missing key and getDataBinder treats only a result above
     * 0 as a known layout. A constant of 0 would make its layout look unknown and quietly yield
     * null.
     */
    private static final int LAYOUT_ACTIVITYBIGFILE = 1;

    private static final int LAYOUT_ACTIVITYCOMPARE = 2;

    private static final int LAYOUT_ACTIVITYCOMPRESSOPTION = 3;

    private static final int LAYOUT_ACTIVITYCOMPRESSRESULT = 4;

    private static final int LAYOUT_ACTIVITYCONVERTSCREEN = 5;

    private static final int LAYOUT_ACTIVITYEXACT = 6;

    private static final int LAYOUT_ACTIVITYHIDDENIMAGES = 7;

    private static final int LAYOUT_ACTIVITYHIDDENVIDEOS = 8;

    private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 9;

    private static final int LAYOUT_ACTIVITYMAIN = 10;

    private static final int LAYOUT_ACTIVITYNONPHOTO = 11;

    private static final int LAYOUT_ACTIVITYOPTIMIZEDHISTORY = 12;

    private static final int LAYOUT_ACTIVITYPHOTOOPTIMISE = 13;

    private static final int LAYOUT_ACTIVITYPLAYVIDEO = 14;

    private static final int LAYOUT_ACTIVITYPREMIUM = 15;

    private static final int LAYOUT_ACTIVITYRESULT = 16;

    private static final int LAYOUT_ACTIVITYSCREENSHOT = 17;

    private static final int LAYOUT_ACTIVITYSIMILAR = 18;

    private static final int LAYOUT_ACTIVITYSPLASH = 19;

    private static final int LAYOUT_ACTIVITYVIDEOCOMPRESS = 20;

    private static final int LAYOUT_ACTIVITYVIDEOOPTIMISE = 21;

    /**
     * Numbers 22 and 23 cover the bottomsheet_ layouts. The numbering follows the alphabetical
     * order of the layout names, and the values matter only as distinct, positive switch keys, so
     * a new layout can simply take the next free number, 46.
     */
    private static final int LAYOUT_BOTTOMSHEETVIDEOCOMPRESS = 22;

    private static final int LAYOUT_BOTTOMSHEETVIDEODETAILS = 23;

    /**
     * Numbers 24 to 34 are the dialog_ layouts. Each value here must be paired with one put in the
     * static block below and one case in getDataBinder.
     */
    private static final int LAYOUT_DIALOGCUSTOMMAIL = 24;

    private static final int LAYOUT_DIALOGCUSTOMRESOLUTION = 25;

    private static final int LAYOUT_DIALOGCUSTOMSIZE = 26;

    private static final int LAYOUT_DIALOGDATEFILTER = 27;

    private static final int LAYOUT_DIALOGDELETE = 28;

    private static final int LAYOUT_DIALOGNAME = 29;

    private static final int LAYOUT_DIALOGNOTSAVE = 30;

    private static final int LAYOUT_DIALOGPERMISSIONS = 31;

    private static final int LAYOUT_DIALOGPROGRESS = 32;

    private static final int LAYOUT_DIALOGQUITPROCESS = 33;

    private static final int LAYOUT_DIALOGRENAME = 34;

    private static final int LAYOUT_FILETITLE = 35;

    /**
     * Numbers 36 to 42 belong to the layouts with the item_ prefix. Like the rest, they matter
     * here only as keys shared by the lookup table and the switch.
     */
    private static final int LAYOUT_ITEMCOMPRESSOPTION = 36;

    private static final int LAYOUT_ITEMDUPLICATEIMG = 37;

    private static final int LAYOUT_ITEMFILE = 38;

    private static final int LAYOUT_ITEMHEIGHT = 39;

    private static final int LAYOUT_ITEMHISTORY = 40;

    private static final int LAYOUT_ITEMIMG = 41;

    private static final int LAYOUT_ITEMRESOLUTION = 42;

    private static final int LAYOUT_LISTCOMPRESSRESULT = 43;

    private static final int LAYOUT_POPMENU = 44;

    /**
     * 45 is the highest number, and it equals the initial capacity of 45 given to both lookup
     * tables below. A layout numbered 46 would still work, because both tables grow on demand and
     * the capacities are only sizing hints.
     */
    private static final int LAYOUT_ROWLAYOUTDUPLICATETYPE1 = 45;

    /**
     * Keyed by the real resource id from R.layout, with the local number from 1 to 45 as the
     * value. Resource ids are large, scattered integers, so a SparseIntArray is used instead of a
     * plain array indexed by id. A missing key reads back as 0, which getDataBinder takes to mean
     * the layout is not handled here.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

    static {
        // The table is filled in the static initializer, so it is complete before any method of
        // this class runs. The order of the puts does not matter, because each key is a different
        // layout's resource id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.activity_big_file, LAYOUT_ACTIVITYBIGFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.activity_compare, LAYOUT_ACTIVITYCOMPARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.activity_compress_option, LAYOUT_ACTIVITYCOMPRESSOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.activity_compress_result, LAYOUT_ACTIVITYCOMPRESSRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.activity_convert_screen, LAYOUT_ACTIVITYCONVERTSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.activity_exact, LAYOUT_ACTIVITYEXACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.activity_hidden_images, LAYOUT_ACTIVITYHIDDENIMAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.activity_hidden_videos, LAYOUT_ACTIVITYHIDDENVIDEOS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.activity_non_photo, LAYOUT_ACTIVITYNONPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.activity_optimized_history, LAYOUT_ACTIVITYOPTIMIZEDHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.activity_photo_optimise, LAYOUT_ACTIVITYPHOTOOPTIMISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.activity_premium, LAYOUT_ACTIVITYPREMIUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.activity_result, LAYOUT_ACTIVITYRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.activity_screen_shot, LAYOUT_ACTIVITYSCREENSHOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.activity_similar, LAYOUT_ACTIVITYSIMILAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.activity_video_compress, LAYOUT_ACTIVITYVIDEOCOMPRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.activity_video_optimise, LAYOUT_ACTIVITYVIDEOOPTIMISE);
        // The two bottom sheet layouts get numbers 22 and 23. Their keys cannot collide with the
        // activity entries because each layout has its own resource id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.bottomsheet_video_compress, LAYOUT_BOTTOMSHEETVIDEOCOMPRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.bottomsheet_video_details, LAYOUT_BOTTOMSHEETVIDEODETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.dialog_custom_mail, LAYOUT_DIALOGCUSTOMMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.dialog_custom_resolution, LAYOUT_DIALOGCUSTOMRESOLUTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.dialog_custom_size, LAYOUT_DIALOGCUSTOMSIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.dialog_date_filter, LAYOUT_DIALOGDATEFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.dialog_name, LAYOUT_DIALOGNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.dialog_not_save, LAYOUT_DIALOGNOTSAVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.dialog_permissions, LAYOUT_DIALOGPERMISSIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.dialog_quit_process, LAYOUT_DIALOGQUITPROCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.dialog_rename, LAYOUT_DIALOGRENAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.file_title, LAYOUT_FILETITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.item_compress_option, LAYOUT_ITEMCOMPRESSOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.item_duplicate_img, LAYOUT_ITEMDUPLICATEIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.item_file, LAYOUT_ITEMFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.item_height, LAYOUT_ITEMHEIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.item_history, LAYOUT_ITEMHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.item_img, LAYOUT_ITEMIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.item_resolution, LAYOUT_ITEMRESOLUTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.list_compress_result, LAYOUT_LISTCOMPRESSRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.pop_menu, LAYOUT_POPMENU);
        // This is the last of the 45 entries, so the table now holds one key per constant above. A
        // layout id not listed here makes getDataBinder return null without reading the view's
        // tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bridanor.cleanduplicate.R.layout.row_layout_duplicate_type_1, LAYOUT_ROWLAYOUTDUPLICATETYPE1);
    }

    /**
     * Lists the mappers this one depends on: a single instance of the data binding library's base
     * adapters mapper. The list is built fresh on every call, so a caller that changes it does not
     * affect later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single mapper added on the next line.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new base adapters mapper is created on every call rather than kept in a field.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Turns a binding variable id into its name through the lazily built InnerBrLookup table. For
     * example, 0 gives _all and 1 gives RowModel. Any other id, such as 2 or -1, is absent from
     * the SparseArray and comes back as null rather than throwing.
     */
    @Override
    public String convertBrIdToString(int id) {
        // This read of InnerBrLookup.brIdToName is the first use of that nested class, and it
        // triggers the class's static initializer. Until then the two names are not stored
        // anywhere.
        return InnerBrLookup.brIdToName.get(id);
    }

    /**
     * Builds the binding for one inflated root view. The resource id is first converted to a local
     * number. Only for a known layout is the view's tag inspected, and the tag must equal that
     * layout's expected string exactly. Each successful call constructs a new binding object and
     * nothing is cached here, so two calls for the same view produce two bindings.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                         int layoutId) {
        // INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for any layoutId that was not put in the static
        // block, including 0 itself or any id outside the 45 listed.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Unknown layouts skip every tag check and fall through to the final return null. For
        // those ids this method never throws and never reads the view.
        if(localizedLayoutId > 0) {
            // The tag is read once and reused by whichever case matches. It is typed as Object
            // because View.getTag can hold any value.
            final Object tag = view.getTag();
            // A known layout whose root view has no tag is rejected with a plain RuntimeException
            // before the switch. The per-layout IllegalArgumentException below therefore covers
            // only a tag that is present but wrong.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case has the same shape: compare the tag, build the binding on a match, and
            // otherwise throw. A local number above 0 that had no case here would leave the switch
            // and reach return null.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYBIGFILE: {
                    // The equals call is made on the string literal, so a tag that is not a
                    // String, such as an Integer, compares unequal and ends in the throw below.
                    // The match is exact and case-sensitive.
                    if ("layout/activity_big_file_0".equals(tag)) {
                        return new ActivityBigFileBindingImpl(bindingComponent, view);
                    }
                    // The message joins the tag through string concatenation, which uses its
                    // toString. For example, a view tagged layout/activity_compare_0 passed with
                    // R.layout.activity_big_file is reported here with that tag shown as received.
                    throw new IllegalArgumentException("The tag for activity_big_file is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOMPARE: {
                    if ("layout/activity_compare_0".equals(tag)) {
                        // The given view becomes the root of the new binding. bindingComponent is
                        // passed through unchanged from the caller.
                        return new ActivityCompareBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_compare is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOMPRESSOPTION: {
                    if ("layout/activity_compress_option_0".equals(tag)) {
                        return new ActivityCompressOptionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_compress_option is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOMPRESSRESULT: {
                    if ("layout/activity_compress_result_0".equals(tag)) {
                        return new ActivityCompressResultBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_compress_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCONVERTSCREEN: {
                    if ("layout/activity_convert_screen_0".equals(tag)) {
                        return new ActivityConvertScreenBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_convert_screen is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEXACT: {
                    if ("layout/activity_exact_0".equals(tag)) {
                        return new ActivityExactBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_exact is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHIDDENIMAGES: {
                    if ("layout/activity_hidden_images_0".equals(tag)) {
                        return new ActivityHiddenImagesBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_hidden_images is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHIDDENVIDEOS: {
                    if ("layout/activity_hidden_videos_0".equals(tag)) {
                        return new ActivityHiddenVideosBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_hidden_videos is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
                    if ("layout/activity_image_preview_0".equals(tag)) {
                        return new ActivityImagePreviewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
                }
                // For example, layoutId R.layout.activity_main gives local number 10 and lands
                // here. A view tagged layout/activity_main_0 returns a new
                // ActivityMainBindingImpl, while a view tagged layout/activity_main_1 throws
                // IllegalArgumentException.
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNONPHOTO: {
                    if ("layout/activity_non_photo_0".equals(tag)) {
                        return new ActivityNonPhotoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_non_photo is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYOPTIMIZEDHISTORY: {
                    if ("layout/activity_optimized_history_0".equals(tag)) {
                        return new ActivityOptimizedHistoryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_optimized_history is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPHOTOOPTIMISE: {
                    if ("layout/activity_photo_optimise_0".equals(tag)) {
                        return new ActivityPhotoOptimiseBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_photo_optimise is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPLAYVIDEO: {
                    if ("layout/activity_play_video_0".equals(tag)) {
                        return new ActivityPlayVideoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPREMIUM: {
                    if ("layout/activity_premium_0".equals(tag)) {
                        return new ActivityPremiumBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRESULT: {
                    if ("layout/activity_result_0".equals(tag)) {
                        return new ActivityResultBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSCREENSHOT: {
                    if ("layout/activity_screen_shot_0".equals(tag)) {
                        return new ActivityScreenShotBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_screen_shot is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSIMILAR: {
                    if ("layout/activity_similar_0".equals(tag)) {
                        return new ActivitySimilarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_similar is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIDEOCOMPRESS: {
                    if ("layout/activity_video_compress_0".equals(tag)) {
                        return new ActivityVideoCompressBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_compress is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIDEOOPTIMISE: {
                    if ("layout/activity_video_optimise_0".equals(tag)) {
                        return new ActivityVideoOptimiseBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_optimise is invalid. Received: " + tag);
                }
                // Bottom sheet layouts follow the same tag rule as the activity layouts. This
                // mapper tells layouts apart only by their resource id and the tag on their root
                // view.
                case  LAYOUT_BOTTOMSHEETVIDEOCOMPRESS: {
                    if ("layout/bottomsheet_video_compress_0".equals(tag)) {
                        return new BottomsheetVideoCompressBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for bottomsheet_video_compress is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETVIDEODETAILS: {
                    if ("layout/bottomsheet_video_details_0".equals(tag)) {
                        return new BottomsheetVideoDetailsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for bottomsheet_video_details is invalid. Received: " + tag);
                }
                // The dialog cases begin here at local number 24. Each tag literal must match the
                // key for the same layout in InnerLayoutIdLookup, or getLayoutId and getDataBinder
                // would disagree about which tags are valid.
                case  LAYOUT_DIALOGCUSTOMMAIL: {
                    if ("layout/dialog_custom_mail_0".equals(tag)) {
                        return new DialogCustomMailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_custom_mail is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCUSTOMRESOLUTION: {
                    if ("layout/dialog_custom_resolution_0".equals(tag)) {
                        return new DialogCustomResolutionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_custom_resolution is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCUSTOMSIZE: {
                    if ("layout/dialog_custom_size_0".equals(tag)) {
                        return new DialogCustomSizeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_custom_size is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGDATEFILTER: {
                    if ("layout/dialog_date_filter_0".equals(tag)) {
                        return new DialogDateFilterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_date_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGDELETE: {
                    if ("layout/dialog_delete_0".equals(tag)) {
                        return new DialogDeleteBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGNAME: {
                    if ("layout/dialog_name_0".equals(tag)) {
                        return new DialogNameBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_name is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGNOTSAVE: {
                    if ("layout/dialog_not_save_0".equals(tag)) {
                        return new DialogNotSaveBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_not_save is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPERMISSIONS: {
                    if ("layout/dialog_permissions_0".equals(tag)) {
                        return new DialogPermissionsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_permissions is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPROGRESS: {
                    if ("layout/dialog_progress_0".equals(tag)) {
                        return new DialogProgressBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGQUITPROCESS: {
                    if ("layout/dialog_quit_process_0".equals(tag)) {
                        return new DialogQuitProcessBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_quit_process is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGRENAME: {
                    if ("layout/dialog_rename_0".equals(tag)) {
                        return new DialogRenameBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_rename is invalid. Received: " + tag);
                }
                // file_title uses the same layout/<name>_0 tag form as every other case, so it
                // differs only in the binding class it builds.
                case  LAYOUT_FILETITLE: {
                    if ("layout/file_title_0".equals(tag)) {
                        return new FileTitleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for file_title is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOMPRESSOPTION: {
                    if ("layout/item_compress_option_0".equals(tag)) {
                        return new ItemCompressOptionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_compress_option is invalid. Received: " + tag);
                }
                // The item layouts from number 36 onward keep the same rule: one fixed tag per
                // layout and a new binding object per call.
                case  LAYOUT_ITEMDUPLICATEIMG: {
                    if ("layout/item_duplicate_img_0".equals(tag)) {
                        return new ItemDuplicateImgBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_duplicate_img is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFILE: {
                    if ("layout/item_file_0".equals(tag)) {
                        return new ItemFileBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHEIGHT: {
                    if ("layout/item_height_0".equals(tag)) {
                        return new ItemHeightBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_height is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHISTORY: {
                    if ("layout/item_history_0".equals(tag)) {
                        return new ItemHistoryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMIMG: {
                    if ("layout/item_img_0".equals(tag)) {
                        return new ItemImgBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_img is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRESOLUTION: {
                    if ("layout/item_resolution_0".equals(tag)) {
                        return new ItemResolutionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_resolution is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTCOMPRESSRESULT: {
                    if ("layout/list_compress_result_0".equals(tag)) {
                        return new ListCompressResultBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_compress_result is invalid. Received: " + tag);
                }
                case  LAYOUT_POPMENU: {
                    if ("layout/pop_menu_0".equals(tag)) {
                        return new PopMenuBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_menu is invalid. Received: " + tag);
                }
                // This is the last case, number 45. A new layout would need a case of this shape
                // with its own constant, as well as entries in both lookup tables.
                case  LAYOUT_ROWLAYOUTDUPLICATETYPE1: {
                    if ("layout/row_layout_duplicate_type_1_0".equals(tag)) {
                        return new RowLayoutDuplicateType1BindingImpl(bindingComponent, view);
                    }
                    // The message names the layout without the layout/ prefix and _0 suffix that
                    // its expected tag carries.
                    throw new IllegalArgumentException("The tag for row_layout_duplicate_type_1 is invalid. Received: " + tag);
                }
            }
        }
        // Reached for a layout id this mapper does not list, or for a local number with no case.
        // Null tells the caller there is no binding from this mapper, whereas a known layout with
        // a wrong tag throws instead.
        return null;
    }

    /**
     * Turns a root view's tag string back into its R.layout resource id, using the tag map built
     * on first use. For example, layout/pop_menu_0 gives R.layout.pop_menu. A tag not in the
     * table, such as pop_menu without the prefix or suffix, gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 directly. This early return also leaves InnerLayoutIdLookup
        // uninitialized as long as only null tags have been passed in.
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup runs its static block and fills all 45 entries.
        // The result is an Integer because HashMap.get returns null for a missing key.
        Integer tmpVal = InnerLayoutIdLookup.layoutTagToId.get(tag);
        // A null result is turned into 0 before unboxing. Returning tmpVal directly for a missing
        // tag would throw NullPointerException during auto-unboxing.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Handles a binding whose root is an array of views. A null or empty array returns null at
     * once. For a known layout, only the first view's tag is checked, and a missing tag throws
     * RuntimeException. Every other path returns null, since none of the 45 layouts has a case on
     * this path.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                         int layoutId) {
        // The empty check comes first so that views[0] below cannot go out of bounds. A null array
        // is treated the same as an empty one.
        if(views == null || views.length == 0) {
            return null;
        }
        // This is the same lookup as in the single-view method, and 0 again means the layout is
        // not listed here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is examined; the other elements are not read. A null first element
            // would throw NullPointerException at this call.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, so this method returns null for any layout id.
        return null;
    }

    /**
     * Holder class for the variable-id names. As a static nested class it is initialized only when
     * convertBrIdToString first reads it, so the table is not built until it is needed.
     */
    private static class InnerBrLookup {
        /**
         * Sized for its two entries, whose keys are the variable ids 0 and 1.
         */
        static final SparseArray<String> brIdToName = new SparseArray<String>(2);
        static {
            // Id 0 is stored like any other entry, and convertBrIdToString handles it no
            // differently.
            brIdToName.put(0, "_all");
            brIdToName.put(1, "RowModel");
        }
    }

    /**
     * Second lazy holder, used only by getLayoutId. Its keys are the same 45 tag strings the
     * switch in getDataBinder accepts. Its values are the R.layout ids used as keys of
     * INTERNAL_LAYOUT_ID_LOOKUP, so the two tables lead from a tag to a layout and from a layout
     * to its case.
     */
    private static class InnerLayoutIdLookup {
        /**
         * An initial capacity of 45 gives a HashMap table of 64 buckets. With the default load
         * factor of 0.75, the map resizes only after its 48th entry, so all 45 puts fit without a
         * resize.
         */
        static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(45);

        static {
            // Each key is the exact tag expected by the matching case in getDataBinder. A
            // duplicate key here would silently replace the earlier value, because HashMap.put
            // overwrites.
            layoutTagToId.put("layout/activity_big_file_0", com.bridanor.cleanduplicate.R.layout.activity_big_file);
            layoutTagToId.put("layout/activity_compare_0", com.bridanor.cleanduplicate.R.layout.activity_compare);
            layoutTagToId.put("layout/activity_compress_option_0", com.bridanor.cleanduplicate.R.layout.activity_compress_option);
            layoutTagToId.put("layout/activity_compress_result_0", com.bridanor.cleanduplicate.R.layout.activity_compress_result);
            layoutTagToId.put("layout/activity_convert_screen_0", com.bridanor.cleanduplicate.R.layout.activity_convert_screen);
            layoutTagToId.put("layout/activity_exact_0", com.bridanor.cleanduplicate.R.layout.activity_exact);
            layoutTagToId.put("layout/activity_hidden_images_0", com.bridanor.cleanduplicate.R.layout.activity_hidden_images);
            layoutTagToId.put("layout/activity_hidden_videos_0", com.bridanor.cleanduplicate.R.layout.activity_hidden_videos);
            layoutTagToId.put("layout/activity_image_preview_0", com.bridanor.cleanduplicate.R.layout.activity_image_preview);
            layoutTagToId.put("layout/activity_main_0", com.bridanor.cleanduplicate.R.layout.activity_main);
            layoutTagToId.put("layout/activity_non_photo_0", com.bridanor.cleanduplicate.R.layout.activity_non_photo);
            layoutTagToId.put("layout/activity_optimized_history_0", com.bridanor.cleanduplicate.R.layout.activity_optimized_history);
            layoutTagToId.put("layout/activity_photo_optimise_0", com.bridanor.cleanduplicate.R.layout.activity_photo_optimise);
            layoutTagToId.put("layout/activity_play_video_0", com.bridanor.cleanduplicate.R.layout.activity_play_video);
            layoutTagToId.put("layout/activity_premium_0", com.bridanor.cleanduplicate.R.layout.activity_premium);
            layoutTagToId.put("layout/activity_result_0", com.bridanor.cleanduplicate.R.layout.activity_result);
            layoutTagToId.put("layout/activity_screen_shot_0", com.bridanor.cleanduplicate.R.layout.activity_screen_shot);
            layoutTagToId.put("layout/activity_similar_0", com.bridanor.cleanduplicate.R.layout.activity_similar);
            layoutTagToId.put("layout/activity_splash_0", com.bridanor.cleanduplicate.R.layout.activity_splash);
            layoutTagToId.put("layout/activity_video_compress_0", com.bridanor.cleanduplicate.R.layout.activity_video_compress);
            layoutTagToId.put("layout/activity_video_optimise_0", com.bridanor.cleanduplicate.R.layout.activity_video_optimise);
            layoutTagToId.put("layout/bottomsheet_video_compress_0", com.bridanor.cleanduplicate.R.layout.bottomsheet_video_compress);
            layoutTagToId.put("layout/bottomsheet_video_details_0", com.bridanor.cleanduplicate.R.layout.bottomsheet_video_details);
            layoutTagToId.put("layout/dialog_custom_mail_0", com.bridanor.cleanduplicate.R.layout.dialog_custom_mail);
            layoutTagToId.put("layout/dialog_custom_resolution_0", com.bridanor.cleanduplicate.R.layout.dialog_custom_resolution);
            layoutTagToId.put("layout/dialog_custom_size_0", com.bridanor.cleanduplicate.R.layout.dialog_custom_size);
            layoutTagToId.put("layout/dialog_date_filter_0", com.bridanor.cleanduplicate.R.layout.dialog_date_filter);
            layoutTagToId.put("layout/dialog_delete_0", com.bridanor.cleanduplicate.R.layout.dialog_delete);
            layoutTagToId.put("layout/dialog_name_0", com.bridanor.cleanduplicate.R.layout.dialog_name);
            layoutTagToId.put("layout/dialog_not_save_0", com.bridanor.cleanduplicate.R.layout.dialog_not_save);
            layoutTagToId.put("layout/dialog_permissions_0", com.bridanor.cleanduplicate.R.layout.dialog_permissions);
            layoutTagToId.put("layout/dialog_progress_0", com.bridanor.cleanduplicate.R.layout.dialog_progress);
            layoutTagToId.put("layout/dialog_quit_process_0", com.bridanor.cleanduplicate.R.layout.dialog_quit_process);
            layoutTagToId.put("layout/dialog_rename_0", com.bridanor.cleanduplicate.R.layout.dialog_rename);
            layoutTagToId.put("layout/file_title_0", com.bridanor.cleanduplicate.R.layout.file_title);
            layoutTagToId.put("layout/item_compress_option_0", com.bridanor.cleanduplicate.R.layout.item_compress_option);
            layoutTagToId.put("layout/item_duplicate_img_0", com.bridanor.cleanduplicate.R.layout.item_duplicate_img);
            layoutTagToId.put("layout/item_file_0", com.bridanor.cleanduplicate.R.layout.item_file);
            layoutTagToId.put("layout/item_height_0", com.bridanor.cleanduplicate.R.layout.item_height);
            layoutTagToId.put("layout/item_history_0", com.bridanor.cleanduplicate.R.layout.item_history);
            layoutTagToId.put("layout/item_img_0", com.bridanor.cleanduplicate.R.layout.item_img);
            layoutTagToId.put("layout/item_resolution_0", com.bridanor.cleanduplicate.R.layout.item_resolution);
            layoutTagToId.put("layout/list_compress_result_0", com.bridanor.cleanduplicate.R.layout.list_compress_result);
            layoutTagToId.put("layout/pop_menu_0", com.bridanor.cleanduplicate.R.layout.pop_menu);
            // This is the last of the 45 puts, one per local layout number, so every tag accepted
            // by getDataBinder also resolves in getLayoutId.
            layoutTagToId.put("layout/row_layout_duplicate_type_1_0", com.bridanor.cleanduplicate.R.layout.row_layout_duplicate_type_1);
        }
    }
}
