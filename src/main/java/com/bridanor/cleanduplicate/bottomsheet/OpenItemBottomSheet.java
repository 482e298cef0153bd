/*
 * Shows a bottom sheet with the name, type, size, creation date and path of one media item or
 * file, and runs the action picked from its rows. A constructor fills one of three models and sets
 * itemType. onCreateDialog then reads that model into the text views, picks the open row or the
 * compress/export row by itemType, and wires every button. Each button listener dismisses the
 * dialog first, then opens a preview or player screen, starts a VIEW chooser, exports the file or
 * calls the delete callback. The static copyFile and FileIntentType are standalone helpers, and
 * FileIntentType supplies the chooser's MIME type for FILE items.
 */
package com.bridanor.cleanduplicate.bottomsheet;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.bridanor.cleanduplicate.R;
import com.bridanor.cleanduplicate.activities.ImagePreviewActivity;
import com.bridanor.cleanduplicate.activities.PlayVideoActivity;
import com.bridanor.cleanduplicate.activities.VideoCompressActivity;
import com.bridanor.cleanduplicate.databinding.BottomsheetVideoDetailsBinding;
import com.bridanor.cleanduplicate.model.FileModel;
import com.bridanor.cleanduplicate.model.ImageItem;
import com.bridanor.cleanduplicate.model.ImageModel;
import com.bridanor.cleanduplicate.utils.AppConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * Bottom sheet with the details of one item and actions on it. Which model field is filled depends
 * on the constructor. itemType DUPLICATE uses imageItem and FILE uses fileModel. Every other
 * type uses imageModel, and every handler below reads the field matching itemType.
 */
public class OpenItemBottomSheet extends BottomSheetDialogFragment {
    /**
     * Assigned only in onCreateDialog from the inflated layout, and null before that call. Every
     * view update and listener registration goes through it.
     */
    BottomsheetVideoDetailsBinding binding;
    /**
     * The delete row is visible only when both this and showDelete are true.
     */
    boolean canDelete;
    Context context;
    boolean fromImageItem;
    /**
     * Picks the video or image export branch, the last argument to SaveHiddenFile and, on the
     * compress-open button, the video player instead of the image preview.
     */
    boolean isHiddenVideo;
    /**
     * Compared against AppConstants values to decide which model field is read and which row and
     * button title are shown.
     */
    int itemType;
    FileModel fileModel;
    ImageItem imageItem;
    ImageModel imageModel;
    /**
     * Called by the delete button and by the compress button when itemType is OPEN_OPTIMISE. The
     * sheet deletes nothing itself.
     */
    OnItemDelete deleteListener;
    boolean showDelete;

    /**
     * Copies the whole source file through channel transfers starting at offset 0. Both streams
     * are closed either way, and a failure is printed and then thrown to the caller as the
     * declared IOException.
     */
    public static void copyFile(String sourceFile, String destinationFile) throws IOException {
        // Try-with-resources closes the output stream and then the input stream, even when a
        // transfer throws.
        try (FileInputStream fis = new FileInputStream(sourceFile);
             FileOutputStream fos = new FileOutputStream(destinationFile)) {
            FileChannel src = fis.getChannel();
            // One transfer moves at most 2 GiB, so it repeats until the whole file is copied.
            for (long done = 0L; done < src.size(); ) {
                // transferTo returns the bytes moved by this call, and adding them moves the next
                // start offset forward. src.size() is read again on each pass. For a 5 GiB source
                // where each call moves 2 GiB, done goes to 2, 4 and then 5 GiB, and the loop
                // stops.
                done += src.transferTo(done, src.size() - done, fos.getChannel());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Java's precise rethrow allows rethrowing the caught Exception under the IOException
            // clause, because the try block can only throw IOException.
            throw e;
        }
    }
    /**
     * Maps a file to a MIME type for a VIEW intent. The first match wins, checked in this order:
     * mimeType prefix, then mimeType suffix, then a substring of path. mimeType must be non-null.
     * "application/octet-stream" with path "a/report.docx" gives "application/msword", because
     * ".doc" is a substring of ".docx". The path checks match anywhere in the path, folder names
     * included.
     */
    public String FileIntentType(String path, String mimeType) {
        if (mimeType.startsWith("audio")) {
            return "audio/*";
        }
        if (mimeType.startsWith("image")) {
            return "image/*";
        }
        if (mimeType.startsWith("text")) {
            return "text/*";
        }
        if (mimeType.startsWith("video")) {
            return "video/*";
        }
        // Suffix match on the MIME type itself, so "application/pdf" or "application/zip" map to
        // themselves here.
        if (mimeType.endsWith("pdf")) {
            return "application/pdf";
        }
        if (mimeType.endsWith("zip")) {
            return "application/zip";
        }
        if (path.contains(".doc") || path.contains(".docx")) {
            return "application/msword";
        }
        // A path such as "a/slides.pptx" stops here, because it contains ".ppt" and no earlier
        // check matched.
        if (path.contains(".ppt") || path.contains(".pptx")) {
            return "application/vnd.ms-powerpoint";
        }
        if (path.contains(".xls") || path.contains(".xlsx")) {
            return "application/vnd.ms-excel";
        }
        if (path.contains(".rar")) {
            return "application/x-rar-compressed";
        }
        if (path.contains(".rtf")) {
            return "application/rtf";
        }
        return "application/*";
    }

    /**
     * Callback for the host screen, run after the dialog has been dismissed.
     */
    public interface OnItemDelete {
        void OnDelete();
    }

    /**
     * The fragment framework uses this constructor when it recreates the fragment. Context, models
     * and listener then keep their defaults, because only the other constructors set them, so
     * onCreateDialog closes a sheet recreated through it.
     */
    public OpenItemBottomSheet() {
    }

    /**
     * Leaves showDelete and deleteListener at false and null, so the delete row stays hidden for
     * sheets built here.
     */
    public OpenItemBottomSheet(Context context, ImageModel file, int type, boolean isHiddenVideo) {
        this.context = context;
        this.imageModel = file;
        this.itemType = type;
        this.isHiddenVideo = isHiddenVideo;
        this.canDelete = false;
        this.fromImageItem = false;
    }

    /**
     * A FileModel always gets type FILE, which shows the open row and routes opening by the file's
     * MIME type.
     */
    public OpenItemBottomSheet(Context context, FileModel file) {
        this.context = context;
        this.fileModel = file;
        this.itemType = AppConstants.FILE;
        this.isHiddenVideo = false;
        this.fromImageItem = false;
        this.canDelete = false;
    }

    /**
     * This is the only constructor that sets showDelete and deleteListener. The delete row and the
     * OPEN_OPTIMISE action both need the listener from here.
     */
    public OpenItemBottomSheet(Context context, ImageModel file, int type, boolean isHiddenVideo, boolean showDelete, boolean canDelete, OnItemDelete delete) {
        this.context = context;
        this.imageModel = file;
        this.itemType = type;
        this.isHiddenVideo = isHiddenVideo;
        this.showDelete = showDelete;
        this.canDelete = canDelete;
        this.deleteListener = delete;
    }

    /**
     * An ImageItem always gets type DUPLICATE, which reads imageItem instead of imageModel.
     */
    public OpenItemBottomSheet(Context context, ImageItem file, boolean fromImageItem) {
        this.context = context;
        this.imageItem = file;
        this.fromImageItem = fromImageItem;
        this.itemType = AppConstants.DUPLICATE;
        this.isHiddenVideo = false;
        this.canDelete = false;
    }

    /**
     * Builds a new dialog on each call. It inflates the layout without a parent, fills the detail
     * fields from the model matching itemType, sets row visibility and title, and registers five
     * click listeners that all capture the same dialog.
     */
    @Override
    public BottomSheetDialog onCreateDialog(Bundle savedInstanceState) {
        // Used only by the DUPLICATE branch to build the type label.
        String txt;
        // Recreated by the framework after a restart: without its context and model, and with the
        // screen that opened it gone, the sheet is closed instead of built.
        if (this.context == null) {
            dismiss();
            return new BottomSheetDialog(requireContext());
        }
        // The dialog is built on the context passed to the constructor, not on requireContext().
        final BottomSheetDialog dialog = new BottomSheetDialog(this.context);
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.bottomsheet_video_details, null, false);
        dialog.setContentView(this.binding.getRoot());
        dialog.setCancelable(true);
        if (this.itemType == AppConstants.DUPLICATE) {
            this.binding.txtFileName.setText(this.imageItem.getImageName());
            // Duplicates have no stored MIME type, so the label is derived from GetFileType. An
            // empty result shows "unknown", and a result of "png" shows "image/png".
            String extension = AppConstants.GetFileType(this.imageItem.getImage());
            if (TextUtils.isEmpty(extension)) {
                txt = "unknown";
            } else {
                txt = "image/" + extension;
            }
            this.binding.txtFileType.setText(txt);
            this.binding.txtFileSize.setText(AppConstants.formatSize(this.imageItem.getSizeOfTheFile()));
            // FULL_DATE_FORMAT formats the date value each model returns. The three branches
            // differ only in which model and getters they use.
            this.binding.txtFileCreated.setText(AppConstants.FULL_DATE_FORMAT.format(this.imageItem.getDateAndTime()));
            this.binding.txtFilePath.setText(this.imageItem.getImage());
        } else if (this.itemType == AppConstants.FILE) {
            this.binding.txtFileName.setText(this.fileModel.getName());
            this.binding.txtFileType.setText(this.fileModel.getType());
            this.binding.txtFileSize.setText(AppConstants.formatSize(this.fileModel.getSize()));
            this.binding.txtFileCreated.setText(AppConstants.FULL_DATE_FORMAT.format(this.fileModel.getDate()));
            this.binding.txtFilePath.setText(this.fileModel.getPath());
        } else {
            this.binding.txtFileName.setText(this.imageModel.getName());
            this.binding.txtFileType.setText(this.imageModel.getMimeType());
            this.binding.txtFileSize.setText(AppConstants.formatSize(this.imageModel.getSize()));
            this.binding.txtFileCreated.setText(AppConstants.FULL_DATE_FORMAT.format(this.imageModel.getDate()));
            this.binding.txtFilePath.setText(this.imageModel.getPath());
        }
        // canDelete is true only if a constructor set it, and showDelete only through the listener
        // constructor. Any other sheet hides the row.
        if (!this.canDelete || !this.showDelete) {
            this.binding.llDelete.setVisibility(View.GONE);
        } else {
            this.binding.llDelete.setVisibility(View.VISIBLE);
        }
        // OPEN, FILE and DUPLICATE get the open row. Any other type gets the compress/export row,
        // whose icon and title are chosen next: VIDEO_COMPRESS, EXPORT, and "Cleanup" for
        // everything else.
        if (this.itemType == AppConstants.OPEN || this.itemType == AppConstants.FILE || this.itemType == AppConstants.DUPLICATE) {
            this.binding.llOpen.setVisibility(View.VISIBLE);
            this.binding.llCompressExport.setVisibility(View.GONE);
        } else {
            this.binding.llOpen.setVisibility(View.GONE);
            this.binding.llCompressExport.setVisibility(View.VISIBLE);
            if (this.itemType == AppConstants.VIDEO_COMPRESS) {
                Glide.with(this.context).load(R.drawable.ic_video_compress).into(this.binding.img);
                this.binding.txtBtnTitle.setText("Video Compress");
            } else if (this.itemType == AppConstants.EXPORT) {
                Glide.with(this.context).load(R.drawable.ic_export_image).into(this.binding.img);
                this.binding.txtBtnTitle.setText("Export");
            } else {
                Glide.with(this.context).load(R.drawable.ic_compress).into(this.binding.img);
                this.binding.txtBtnTitle.setText("Cleanup");
            }
        }
        // Any exception while opening is caught and printed. The dialog is already dismissed by
        // then, so a failed open leaves only the stack trace.
        this.binding.btnOpen.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
                try {
                    if (OpenItemBottomSheet.this.itemType == AppConstants.FILE) {
                        // FILE items are routed by the MIME type prefix stored on the FileModel:
                        // images go to the preview, videos to the player, and the rest go to an
                        // external chooser.
                        if (OpenItemBottomSheet.this.fileModel.getType().startsWith("image")) {
                            Intent intent = new Intent(OpenItemBottomSheet.this.context, ImagePreviewActivity.class);
                            intent.putExtra("ImagePath", OpenItemBottomSheet.this.fileModel.getPath());
                            OpenItemBottomSheet.this.startActivity(intent);
                        } else if (OpenItemBottomSheet.this.fileModel.getType().startsWith("video")) {
                            Intent intent = new Intent(OpenItemBottomSheet.this.context, PlayVideoActivity.class);
                            // The player gets the path under the "url" key here. The compress-open
                            // button instead passes the whole model under "Model".
                            intent.putExtra("url", OpenItemBottomSheet.this.fileModel.getPath());
                            OpenItemBottomSheet.this.startActivity(intent);
                        } else {
                            String mimeType = OpenItemBottomSheet.this.FileIntentType(OpenItemBottomSheet.this.fileModel.getPath(), OpenItemBottomSheet.this.fileModel.getType());
                            Intent intent2 = new Intent(Intent.ACTION_VIEW);
                            // The authority is the package name plus ".provider". getUriForFile
                            // throws IllegalArgumentException for a path outside the provider's
                            // configured roots, and the catch below handles it.
                            Uri uri = FileProvider.getUriForFile(OpenItemBottomSheet.this.context, OpenItemBottomSheet.this.context.getPackageName() + ".provider", new File(OpenItemBottomSheet.this.fileModel.getPath()));
                            OpenItemBottomSheet.this.context.grantUriPermission(OpenItemBottomSheet.this.context.getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent2.setDataAndType(uri, mimeType);
                            // setFlags replaces any existing flags with the read grant, so the app
                            // picked in the chooser can read the content URI.
                            intent2.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            // Started through the stored context, while the other branches use the
                            // fragment's startActivity.
                            OpenItemBottomSheet.this.context.startActivity(Intent.createChooser(intent2, "Complete action using"));
                        }
                    } else if (OpenItemBottomSheet.this.itemType == AppConstants.DUPLICATE) {
                        Intent intent3 = new Intent(OpenItemBottomSheet.this.context, ImagePreviewActivity.class);
                        intent3.putExtra("ImagePath", OpenItemBottomSheet.this.imageItem.getImage());
                        OpenItemBottomSheet.this.startActivity(intent3);
                    } else {
                        Intent intent4 = new Intent(OpenItemBottomSheet.this.context, ImagePreviewActivity.class);
                        intent4.putExtra("ImagePath", OpenItemBottomSheet.this.imageModel.getPath());
                        OpenItemBottomSheet.this.startActivity(intent4);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Four outcomes chosen in order: VIDEO_COMPRESS opens the compress screen, OPEN_OPTIMISE
        // calls the listener, a non-hidden item is exported as an image, and a hidden video is
        // exported as a video.
        this.binding.btnCompress.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
                // VIDEO_COMPRESS hands imageModel to the compress screen as an extra. OPEN_OPTIMISE
                // calls deleteListener, which only the listener constructor sets.
                if (OpenItemBottomSheet.this.itemType == AppConstants.VIDEO_COMPRESS) {
                    Intent intent = new Intent(OpenItemBottomSheet.this.context, VideoCompressActivity.class);
                    Log.e("MTAG", "onClick getHeight: " + OpenItemBottomSheet.this.imageModel.getHeight());
                    Log.e("MTAG", "onClick getWidth :" + OpenItemBottomSheet.this.imageModel.getWidth());
                    // The model goes to the compress screen under "Model". The two log lines above
                    // only print its height and width.
                    intent.putExtra("Model", OpenItemBottomSheet.this.imageModel);
                    OpenItemBottomSheet.this.startActivity(intent);
                } else if (OpenItemBottomSheet.this.itemType == AppConstants.OPEN_OPTIMISE) {
                    dialog.dismiss();
                    OpenItemBottomSheet.this.deleteListener.OnDelete();
                } else if (!OpenItemBottomSheet.this.isHiddenVideo) {
                    // Stays false when the export call fails, and then no toast is shown. A failed
                    // export reports nothing to the user.
                    boolean done = false;
                    // API 29 and above exports through AppConstants.SaveHiddenFile. Older
                    // versions copy by file path into the download folder named by
                    // AppConstants.ImageFolder.
                    if (Build.VERSION.SDK_INT >= 29) {
                        // The last argument is false for this image export and true in the
                        // hidden-video branch below. That is the only difference between the two
                        // calls.
                        if (AppConstants.SaveHiddenFile(OpenItemBottomSheet.this.imageModel.getName(), OpenItemBottomSheet.this.context, new File(OpenItemBottomSheet.this.imageModel.getPath()), false)) {
                            done = true;
                        } else {
                            done = false;
                        }
                    } else if (AppConstants.copy(OpenItemBottomSheet.this.context, OpenItemBottomSheet.this.imageModel.getPath(), new File(AppConstants.getDownloadFolder(AppConstants.ImageFolder) + "/" + OpenItemBottomSheet.this.imageModel.getName()).toString())) {
                        done = true;
                    }
                    if (done) {
                        Toast.makeText(OpenItemBottomSheet.this.context, "Image Exported Successfully..!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Same steps as the image branch, with SaveHiddenFile's flag set to true and a
                    // video message. Below API 29 the file is still copied into the ImageFolder
                    // download folder.
                    boolean done2 = false;
                    if (Build.VERSION.SDK_INT >= 29) {
                        if (AppConstants.SaveHiddenFile(OpenItemBottomSheet.this.imageModel.getName(), OpenItemBottomSheet.this.context, new File(OpenItemBottomSheet.this.imageModel.getPath()), true)) {
                            done2 = true;
                        } else {
                            done2 = false;
                        }
                    } else if (AppConstants.copy(OpenItemBottomSheet.this.context, OpenItemBottomSheet.this.imageModel.getPath(), new File(AppConstants.getDownloadFolder(AppConstants.ImageFolder) + "/" + OpenItemBottomSheet.this.imageModel.getName()).toString())) {
                        done2 = true;
                    }
                    if (done2) {
                        Toast.makeText(OpenItemBottomSheet.this.context, "Video Exported Successfully..!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Errors from the provider check or from starting an activity are caught and printed after
        // the dialog is already dismissed.
        this.binding.btnCompressOpen.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
                try {
                    // The URI is not used; the call only fails for paths the provider does not cover
                    if (OpenItemBottomSheet.this.itemType == AppConstants.DUPLICATE) {
                        FileProvider.getUriForFile(OpenItemBottomSheet.this.context, OpenItemBottomSheet.this.context.getPackageName() + ".provider", new File(OpenItemBottomSheet.this.imageItem.getImage()));
                    } else {
                        FileProvider.getUriForFile(OpenItemBottomSheet.this.context, OpenItemBottomSheet.this.context.getPackageName() + ".provider", new File(OpenItemBottomSheet.this.imageModel.getPath()));
                    }
                    // VIDEO_COMPRESS and hidden videos open in the video player with the whole model.
                    // Everything else opens in the image preview by path.
                    if (OpenItemBottomSheet.this.itemType == AppConstants.VIDEO_COMPRESS) {
                        Intent intent = new Intent(OpenItemBottomSheet.this.context, PlayVideoActivity.class);
                        intent.putExtra("Model", OpenItemBottomSheet.this.imageModel);
                        OpenItemBottomSheet.this.startActivity(intent);
                    } else if (OpenItemBottomSheet.this.isHiddenVideo) {
                        Intent intent2 = new Intent(OpenItemBottomSheet.this.context, PlayVideoActivity.class);
                        intent2.putExtra("Model", OpenItemBottomSheet.this.imageModel);
                        OpenItemBottomSheet.this.startActivity(intent2);
                    } else {
                        Intent intent3 = new Intent(OpenItemBottomSheet.this.context, ImagePreviewActivity.class);
                        // The image preview gets the path from imageItem for duplicates and from
                        // imageModel for every other type.
                        if (OpenItemBottomSheet.this.itemType == AppConstants.DUPLICATE) {
                            intent3.putExtra("ImagePath", OpenItemBottomSheet.this.imageItem.getImage());
                        } else {
                            intent3.putExtra("ImagePath", OpenItemBottomSheet.this.imageModel.getPath());
                        }
                        OpenItemBottomSheet.this.startActivity(intent3);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // This row is only visible when canDelete and showDelete are both true, and showDelete can
        // only be set by the constructor that also takes the listener.
        this.binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
                OpenItemBottomSheet.this.deleteListener.OnDelete();
            }
        });
        // Only dismisses, with no callback and no change to any model.
        this.binding.btnClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The fragment framework shows this dialog.
        return dialog;
    }
}
