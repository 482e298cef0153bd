/*
 * Computes MD5 digests of files by streaming them in 1024-byte chunks. createChecksum returns the
 * raw 16 digest bytes and throws on failure, while getMd5OfFile returns the digest as an uppercase
 * hex string.
 */
package com.bridanor.cleanduplicate.utils;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class MD5Checksum {

    public byte[] createChecksum(String filename) throws Exception {
        FileInputStream fis = new FileInputStream(filename);
        byte[] buffer = new byte[1024];
        MessageDigest complete = MessageDigest.getInstance("MD5");
        int read;
        try {
            do {
                read = fis.read(buffer);
                // read returns -1 at end of file, and only positive counts are fed to the digest.
                if (read > 0) {
                    complete.update(buffer, 0, read);
                }
            } while (read != -1);
        } finally {
            fis.close();
        }
        return complete.digest();
    }

    public String getMd5OfFile(String filename) {
        byte[] digest = {};

        String str = "";

        String returnVal = "";
        try (InputStream input = new FileInputStream(filename)) {
            byte[] buffer = new byte[1024];
            MessageDigest md5Hash = MessageDigest.getInstance("MD5");
            int numRead = 0;

            while (numRead != -1) {
                numRead = input.read(buffer);
                if (numRead > 0)
                    md5Hash.update(buffer, 0, numRead);
            }

            input.close();

            digest = md5Hash.digest();
            str = "";
            // hex-encode each digest byte as two lowercase digits
            for (int i = 0; i < md5Hash.digest().length; i++) {
                // Adding 0x100 forces a three-digit hex string, and substring(1) keeps the low two
                // digits, so byte 0x0a becomes "0a" rather than "a".
                str += Integer.toString((digest[i] & 0xff) + 0x100, 16).substring(1);
            }

            returnVal = str;

        } catch (Throwable t) {
            // On any error, including a missing file, the stack trace is printed and an empty
            // string is returned.
            t.printStackTrace();
        }
        return returnVal.toUpperCase();
    }
}
