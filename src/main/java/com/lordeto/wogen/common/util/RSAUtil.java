/*
 * Wraps RSA with PKCS#1 padding for byte arrays and Base64 strings, and builds every key from
 * X.509-encoded bytes through KeyFactory. Both byte-array methods parse their key as a PublicKey
 * and run one doFinal, so their input must fit a single RSA block. decryptByPrivateKeyForSpilt
 * Base64-decodes its text and gets its key through getPublicKey. It then decrypts block by block
 * and returns UTF-8 text. It and getPublicKey report any failure as null instead of throwing.
 */
package com.lordeto.wogen.common.util;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtil {

    public static final String RSA = "RSA";
    public static final String ECB_PKCS1_PADDING = "RSA/ECB/PKCS1Padding";
    public static final String TRANSFORMATION = "RSA/None/PKCS1Padding";
    public static final String KEY_ALGORITHM = "RSA";
    public static final Charset CHARSET_UTF8 = StandardCharsets.UTF_8;
    private static final int MAX_ENCRYPT_BLOCK = 117;
    /**
     * Decryption chunk size: 128 bytes is the block length of a 1024-bit RSA key, so the split
     * decrypt expects ciphertext made of blocks of that length.
     */
    private static final int MAX_DECRYPT_BLOCK = 128;

    /**
     * 公钥加密
     *
     * @param data      数据
     * @param publicKey 公钥
     */
    public static byte[] encryptByPublicKey(byte[] data, byte[] publicKey)
            throws Exception {
        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(publicKey);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        PublicKey pubKey = keyFactory.generatePublic(x509EncodedKeySpec);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, pubKey);
        return cipher.doFinal(data);
    }

    /**
     * Parses key as an X.509 public key and decrypts with that key in one doFinal call; any
     * parsing or cipher failure propagates as the declared Exception.
     */
    public static byte[] decryptByPrivateKey(byte[] data, byte[] key)
            throws Exception {
        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(key);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        PublicKey publicKey = keyFactory.generatePublic(x509EncodedKeySpec);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, publicKey);
        return cipher.doFinal(data);
    }

    /**
     * 分段解密
     */
    public static String decryptByPrivateKeyForSpilt(String ciphertext, String pubiicKey) {
        try {
            byte[] encryptedData = DataUtils.base64Decode(ciphertext);
            Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING);
            cipher.init(Cipher.DECRYPT_MODE, getPublicKey(pubiicKey));
            int inputLen = encryptedData.length;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int offSet = 0;
            byte[] cache;
            int i = 0;

            // 对数据分段解密
            while (inputLen - offSet > 0) {
                if (inputLen - offSet > MAX_DECRYPT_BLOCK) {
                    cache = cipher.doFinal(encryptedData, offSet, MAX_DECRYPT_BLOCK);
                } else {
                    cache = cipher.doFinal(encryptedData, offSet, inputLen - offSet);
                }
                out.write(cache, 0, cache.length);
                i++;
                offSet = i * MAX_DECRYPT_BLOCK;
            }
            byte[] decryptedData = out.toByteArray();
            out.close();

            return new String(decryptedData,CHARSET_UTF8);
        } catch (Exception e) {
            // Base64, key, padding and block errors all end here, so callers get null, not an
            // exception.
            return null;
        }
    }

    /**
     * 得到公钥
     * @param base64pubiicKey 密钥字符串经过Base64处理
     */
    public static PublicKey getPublicKey(String base64pubiicKey) {
        PublicKey pubiicKey = null;
        try {
            byte[] bytes = DataUtils.base64Decode(base64pubiicKey);

            X509EncodedKeySpec keySpecc = new X509EncodedKeySpec(bytes);

            KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
            pubiicKey = keyFactory.generatePublic(keySpecc);
        } catch (Exception e1) {
            // Bad Base64 or a malformed key gives null, and the split decrypt passes that result
            // straight to cipher.init inside its own try.
            return null;
        }
        return pubiicKey;
    }

}
