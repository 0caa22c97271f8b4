/*
 * Reads text files bundled in the app's assets through the Context's AssetManager and returns
 * their content as a String. Both methods print and swallow IOException and return what they have
 * instead of throwing.
 */
package com.lordeto.wogen.common.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ReadAssetsFileUtil {

   /**
    * 读取assets目录下的txt文件
    */
   public static String readAssetsTxt(Context context, String txtName){
       try {
           // 打开文件并读取
           InputStream inputStream = context.getAssets().open(txtName + ".txt");
           ByteArrayOutputStream out = new ByteArrayOutputStream();
           byte[] buffer = new byte[4096];
           int len;
           while ((len = inputStream.read(buffer)) != -1) {
               out.write(buffer, 0, len);
           }
           inputStream.close();
           return new String(out.toByteArray(), "utf-8");
       } catch (IOException e) {
           e.printStackTrace();

       }

       return "";
}

    /**
     * 读取asset目录下文件。
     * @return content
     */
    public static String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                // readLine drops line terminators, so lines are joined with no separator; on a
                // read error the text gathered so far is returned.
                stringBuilder.append(line);
            }
            bf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }


}
