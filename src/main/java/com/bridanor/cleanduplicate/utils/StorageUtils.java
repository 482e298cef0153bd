/*
 * Reports the total and app-available byte counts of the filesystem holding rootDir, each computed
 * as a block count times the block size from StatFs.
 */
package com.bridanor.cleanduplicate.utils;

import android.os.StatFs;

import com.bridanor.cleanduplicate.model.StorageModel;

public class StorageUtils {

    public static StorageModel getSystemSpaceinfo(String rootDir) {
        StatFs statFs = new StatFs(rootDir);
        long blockSizeLong = statFs.getBlockSizeLong();
        long blockCountLong = statFs.getBlockCountLong();
        StorageModel storage = new StorageModel();
        // For example, 1,000,000 blocks of 4096 bytes give 4,096,000,000 bytes; the long
        // arithmetic keeps such products from overflowing.
        long total = blockCountLong * blockSizeLong;
        long free = statFs.getAvailableBlocksLong() * blockSizeLong;
        storage.total = total;
        storage.free = free;
        return storage;
    }
}
