/*
 * Persists a list in the default MMKV store as a count under key+"size" plus one Gson JSON string
 * per element under key+index. getList reads the count and decodes that many entries, so both
 * methods must use the same key.
 */
package app.util;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class MmkvListCache {

    public static <T> ArrayList<T> getList(String key, T parm) {
        MMKV mmkv = MMKV.defaultMMKV();
        // A key that was never saved gives a count of 0 and an empty list.
        int paramInt = mmkv.getInt(key + "size", 0);
        //初始化一个空的集合
        ArrayList nData = new ArrayList();
        for (int i = 0; i < paramInt; i++) {
            //解码获取存储的对象
            String itemResume = mmkv.getString(key + i, null);
            if (itemResume != null) {
                try {
                    // Entries decode to parm's runtime class, so parm must be non-null and be of
                    // the element class. Entries that fail to parse are skipped, which makes the
                    // result shorter than the stored count.
                    nData.add(new Gson().fromJson(mmkv.getString(key + i, null), parm.getClass()));

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        return nData;
    }

    public static <T> Boolean saveList(List<T> paramList, String key) {
        MMKV mmkv = MMKV.defaultMMKV();
        if (paramList == null || paramList.size() == 0) {
            //如果为空，清空所有的数据
            int paramInt = mmkv.getInt(key + "size", 0);
            // Clearing resets the count and removes entries up to the old count.
            mmkv.putInt(key + "size", 0);
            for (int j = 0; j < paramInt; j++) {
                String itemResuem = mmkv.getString(key + j, null);
                if (itemResuem != null) {
                    mmkv.remove(key + j);
                }
            }
        } else {
            //存储集合的大小
            mmkv.putInt(key + "size", paramList.size());
            for (int i = 0; i < paramList.size(); i++) {
                mmkv.remove(key + i);
                mmkv.remove(new Gson().toJson(paramList.get(i)));
                mmkv.putString(key + i, new Gson().toJson(paramList.get(i)));
            }
        }
        // The returned Boolean is the result of commit.
        return mmkv.commit();
    }
}
