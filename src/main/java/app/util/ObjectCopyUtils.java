/*
 * deepCopy clones a list by serializing it to a byte array and reading it back, so the list and
 * every element must be Serializable. toStudyFocusTags wraps each name in a new StudyFocusTag.
 */
package app.util;

import com.peldeno.diandian.http.api.common.StudyFocusTag;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import log.Logger;

public class ObjectCopyUtils {


    /**
     * 深拷贝
     */
    public static <T> List<T> deepCopy(List<T> valueList) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream(); // 输出到内存缓冲区

            ObjectOutputStream oos = new ObjectOutputStream(bos);

            oos.writeObject(valueList);

            ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray()); // 内存中读取出

            ObjectInputStream ois = new ObjectInputStream(bis);
            return (List<T>) ois.readObject();

        } catch (Exception e) {
            Logger.d("deepCopy", "err:" + e);//深拷贝失败
        }
        // On any serialization failure a new empty list is returned. Callers cannot tell this
        // apart from copying an empty list.
        return new ArrayList<>();
    }


    public static List<StudyFocusTag> toStudyFocusTags(List<String> tagNames) {
        ArrayList<StudyFocusTag> list = new ArrayList<>();
        // A null tagNames throws NullPointerException here.
        for (String tagName : tagNames) {
            list.add(new StudyFocusTag(tagName));
        }
        return list;
    }

}
