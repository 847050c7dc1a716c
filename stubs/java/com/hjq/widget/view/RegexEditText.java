// Stand-in for the AndroidProject widget module's com.hjq.widget.view.RegexEditText: an edit box that only takes text matching a set pattern.
package com.hjq.widget.view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Pattern;

public class RegexEditText extends AppCompatEditText {

    private Pattern pattern;

    public RegexEditText(Context context) {
        this(context, null);
    }

    public RegexEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Only edits whose result matches the pattern are kept. */
    public void setInputRegex(String regex) {
        pattern = regex == null || regex.isEmpty() ? null : Pattern.compile(regex);
        setFilters(pattern == null ? new InputFilter[0] : new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
            return result.isEmpty() || pattern.matcher(result).matches() ? null : "";
        }});
    }
}
