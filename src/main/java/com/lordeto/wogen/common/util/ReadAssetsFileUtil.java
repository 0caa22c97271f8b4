package com.lordeto.wogen.common.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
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
           byte[] buffer = new byte[inputStream.available()];
           inputStream.read(buffer);
           inputStream.close();
           return new String(buffer, "utf-8");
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
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }


}
