/*
 * Confirms and carries out the deletion of images or files selected on a results screen, then
 * updates that screen's grouped lists and a stored history. Each of three constructors takes a
 * flat list, its grouped list, the selected items, a running total size and a callback, and picks
 * the branch the delete button will later run. On confirm, each selected entry of the flat list is
 * deleted from storage through AppConstants, removed from its group (and the group removed once
 * empty), and reported to the callback with the reduced total. The flat list is then cleared, and
 * because the lists are the caller's own references, the caller sees every change.
 */
package com.bridanor.cleanduplicate.bottomsheet;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.bridanor.cleanduplicate.R;
import com.bridanor.cleanduplicate.databinding.DialogDeleteBinding;
import com.bridanor.cleanduplicate.model.FileGroupModel;
import com.bridanor.cleanduplicate.model.FileModel;
import com.bridanor.cleanduplicate.model.HistoryModel;
import com.bridanor.cleanduplicate.model.ImageGroupModel;
import com.bridanor.cleanduplicate.model.ImageItem;
import com.bridanor.cleanduplicate.model.ImageModel;
import com.bridanor.cleanduplicate.model.IndividualGroup;
import com.bridanor.cleanduplicate.utils.AppConstants;
import com.bridanor.cleanduplicate.utils.AppPref;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DeleteDialog extends DialogFragment {

    Context context;
    /**
     * Raw lists holding the caller's references, not copies; only the pair for the constructor
     * used is set, and the rest stay null.
     */
    List imageModels, imageGroups, selectedItems, fileList, fileGroups,
            imageItems, individualGroups;
    /**
     * Starts at the caller's total and drops by each deleted item's size; the callback gets the
     * new value after every deletion.
     */
    long totalSize;
    DeleteItems deleteListener;
    /**
     * Assigned in onCreateDialog; gives access to the cancel and delete cards of dialog_delete.
     */
    DialogDeleteBinding binding;
    // 3: dated image groups, 4: individual duplicate images, 5: files
    int deleteType;

    /**
     * The fragment framework uses this constructor when it recreates the dialog after a restart.
     * It sets no fields, so onCreateDialog closes a dialog recreated through it.
     */
    public DeleteDialog() {
    }

    /**
     * Dated image mode: deleteType is fixed to AppConstants.OPEN, so confirming walks imageModels
     * and prunes imageGroups.
     */
    public DeleteDialog(Context context, List<ImageModel> imageModels, List<ImageGroupModel> imageGroups, List<Object> selectedItems, long totalSize, DeleteItems listener) {
        this.context = context;
        this.imageModels = imageModels;
        this.imageGroups = imageGroups;
        this.selectedItems = selectedItems;
        this.totalSize = totalSize;
        this.deleteListener = listener;
        deleteType = AppConstants.OPEN;
    }

    /**
     * Individual duplicate mode when type is AppConstants.DUPLICATE; in this constructor listener
     * comes before type, unlike the file constructor.
     */
    public DeleteDialog(Context context, List<ImageItem> imageItems, List<IndividualGroup> individualGroups, List<Object> selectedItems,
                        long totalSize, DeleteItems listener, int type) {
        this.context = context;
        this.imageItems = imageItems;
        this.individualGroups = individualGroups;
        this.selectedItems = selectedItems;
        this.totalSize = totalSize;
        this.deleteListener = listener;
        this.deleteType = type;
    }

    /**
     * File mode when deleteType is AppConstants.FILE; deleted files are not marked in history,
     * unlike both image modes.
     */
    public DeleteDialog(Context context, List<FileModel> fileList, List<FileGroupModel> fileGroups,
                        List<Object> selectedItems, long totalSize, int deleteType, DeleteItems listener) {
        this.context = context;
        this.fileList = fileList;
        this.fileGroups = fileGroups;
        this.selectedItems = selectedItems;
        this.totalSize = totalSize;
        this.deleteType = deleteType;
        this.deleteListener = listener;
    }

    /**
     * Finds the entry equal to a HistoryModel built from this path, marks it as no longer existing
     * and saves the whole list back; if nothing matches, nothing is written.
     */
    public void CheckInHistory(String path) {
        if (AppPref.getHistoryList().contains(new HistoryModel(path))) {
            ArrayList<HistoryModel> historyList = AppPref.getHistoryList();
            int index = historyList.indexOf(new HistoryModel(path));
            if (index != -1) {
                HistoryModel historyModel = historyList.get(index);
                historyModel.setExist(false);
                historyList.set(index, historyModel);
                AppPref.setHistoryList(historyList);
            }
        }
    }

    public void DeleteFromFileList(FileModel fileModel) {
        // The key is the file's date formatted with AppConstants.DATE_FORMAT, so a file reaches
        // its group only if that string equals a group's key; with no match the call does nothing.
        int index = fileGroups.indexOf(new FileGroupModel(AppConstants.DATE_FORMAT.format(fileModel.getDate())));
        if (index != -1) {
            FileGroupModel group = (FileGroupModel) fileGroups.get(index);
            List<FileModel> files = ((FileGroupModel) fileGroups.get(index)).getFileModelList();
            files.remove(fileModel);
            group.setFileModelList(files);
            fileGroups.set(index, group);

            // Example: a group of two files keeps one after the first removal and stays; after the
            // second removal its size is 0, so the group itself is removed.
            if (group.getFileModelList().size() <= 0) {
                try {
                    fileGroups.remove(group);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void DeleteFromImageItemList(ImageItem model) {
        // Groups are matched by the item's group tag rather than by a date, but an emptied group
        // is removed the same way.
        int groupIndex = individualGroups.indexOf(new IndividualGroup(model.getImageItemGrpTag()));
        if (groupIndex != -1) {
            IndividualGroup individualGroup = (IndividualGroup) individualGroups.get(groupIndex);
            List<ImageItem> groupItems = ((IndividualGroup) individualGroups.get(groupIndex)).getIndividualGrpOfDupes();
            groupItems.remove(model);
            individualGroup.setIndividualGrpOfDupes(groupItems);
            individualGroups.set(groupIndex, individualGroup);

            if (individualGroup.getIndividualGrpOfDupes().size() <= 0) {
                try {
                    individualGroups.remove(individualGroup);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    public void DeleteFromImageModelList(ImageModel model) {
        // Same steps as DeleteFromFileList, with ImageGroupModel keyed by the image's formatted
        // date.
        int index = imageGroups.indexOf(new ImageGroupModel(AppConstants.DATE_FORMAT.format(model.getDate())));
        if (index != -1) {
            ImageGroupModel group = (ImageGroupModel) imageGroups.get(index);
            List<ImageModel> images = ((ImageGroupModel) imageGroups.get(index)).getImageModelList();
            images.remove(model);
            group.setImageModelList(images);
            imageGroups.set(index, group);

            if (group.getImageModelList().size() <= 0) {
                try {
                    imageGroups.remove(group);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @SuppressLint("ResourceType")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Recreated without the screen's lists and listener, whose screen is gone too: the dialog
        // is closed instead of built.
        if (context == null) {
            dismiss();
            return super.onCreateDialog(savedInstanceState);
        }
        Dialog alertDialog = new Dialog(context, R.style.DialogStyle);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        alertDialog.setContentView(binding.getRoot());
        alertDialog.setCancelable(true);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        binding.cardCancel.setOnClickListener(view -> alertDialog.dismiss());
        // The dialog is closed first and then the branch for deleteType runs; a deleteType
        // matching none of the three deletes nothing.
        binding.cardDelete.setOnClickListener(view -> {
            alertDialog.dismiss();
            if (deleteType == AppConstants.OPEN) {
                // Walks the whole list and tests each entry against selectedItems, so a selected
                // item not in imageModels is skipped. Example: totalSize 500 with selected items
                // of 200 and 100 reports 300, then 200.
                for (int i = 0; i < imageModels.size(); i++) {
                    ImageModel model = (ImageModel) imageModels.get(i);
                    if (selectedItems.contains(model)) {
                        totalSize -= model.getSize();
                        AppConstants.DeleteImageFile(context, new File(model.getPath()));
                        DeleteFromImageModelList(model);
                        deleteListener.OnItemDelete(true, totalSize);
                        CheckInHistory(model.getPath());
                    }
                }

                // Empties the caller's list; the call after it repeats the final total, 200 in the
                // example above.
                imageModels.clear();
                deleteListener.OnItemDelete(true, totalSize);
            } else if (deleteType == AppConstants.DUPLICATE) {
                // Same loop over the duplicate items, using getSizeOfTheFile for the size and
                // getImage as the path.
                for (int i = 0; i < imageItems.size(); i++) {
                    ImageItem model = (ImageItem) imageItems.get(i);
                    if (selectedItems.contains(model)) {
                        totalSize -= model.getSizeOfTheFile();
                        AppConstants.DeleteImageFile(context, new File(model.getImage()));
                        DeleteFromImageItemList(model);
                        deleteListener.OnItemDelete(true, totalSize);
                        CheckInHistory(model.getImage());
                    }
                }
                imageItems.clear();
                deleteListener.OnItemDelete(true, totalSize);
            } else if (deleteType == AppConstants.FILE) {
                // Same steps again with getSize and getPath, without the history update.
                for (int i = 0; i < fileList.size(); i++) {
                    FileModel model = (FileModel) fileList.get(i);
                    if (selectedItems.contains(model)) {
                        totalSize -= model.getSize();
                        AppConstants.DeleteImageFile(context, new File(model.getPath()));
                        DeleteFromFileList(model);
                        deleteListener.OnItemDelete(true, totalSize);
                    }
                }
                fileList.clear();
                deleteListener.OnItemDelete(true, totalSize);
            }
        });
        return alertDialog;
    }

    /**
     * Implemented by the opening screen; every call here passes true, and deleteSize is the
     * remaining total, not the amount removed.
     */
    public interface DeleteItems {
        void OnItemDelete(boolean delete, long deleteSize);
    }
}
