/*
 * Finds tags of the form [jump=N ext=N colorType=N]text[/jump] in text and turns each into a
 * clickable span that shows only its inner text. The three getters each scan with the shared
 * pattern and return a map keyed by jump type, holding the color type, the inner text or the whole
 * tag. getRichText keeps replacing whole tags with styled inner text until hasMatchJump finds
 * none. A click looks the type up in JumpEnum and opens the terms screen with the matching "type"
 * extra.
 */
package com.yy.tool.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.Constant;
import com.yy.base.utils.Logutil;
import com.yy.base.utils.StringUtil;
import com.yy.tool.enums.JumpEnum;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContentParse {

    /**
     * Group 1 is the jump type, 2 ext, 3 colorType and 4 the inner text, all numbers being digits
     * only; "[jump=1 ext=0 colorType=2]Terms[/jump]" gives 1, 0, 2 and "Terms". The lazy groups
     * stop the inner text at the first [/jump].
     */
    private static final String JumpRegex = "\\[jump=(\\d+?) ext=(\\d+?)\\ colorType=(\\d+?)\\](.*?)\\[/jump]";
    private static final Pattern jumpPattern = Pattern.compile(JumpRegex);

    /**
     * 获取{@code [jump][/jump]}中的colorType
     *
     * @param context 需要处理的内容
     * @return 以jump类型为键、colorType为值的映射
     */
    public static HashMap<Integer, String> getJumpColorType(String context) {
        // Blank input returns null rather than an empty map, so callers must check for null.
        if (StringUtil.isBlank(context)) {
            return null;
        }
        Matcher matcher = jumpPattern.matcher(context);
        HashMap<Integer, String> map = new HashMap<>();
        while (matcher.find()) {
            // A jump type that appears twice keeps only its last match, and digits beyond int
            // range make parseInt throw NumberFormatException.
            map.put(Integer.parseInt(matcher.group(1)), matcher.group(3));
        }
        return map;
    }

    /**
     * 获取{@code [jump][/jump]}之间的文字
     *
     * @param context 需要处理的内容
     * @return 以jump类型为键、标签内文字为值的映射
     */
    public static HashMap<Integer, String> getJumpText(String context) {
        if (StringUtil.isBlank(context)) {
            return null;
        }
        Matcher matcher = jumpPattern.matcher(context);
        HashMap<Integer, String> map = new HashMap<>();
        while (matcher.find()) {
            String word = matcher.group(4);
            // As above, a repeated jump type overwrites the earlier entry, so only the last text
            // per type survives one scan.
            map.put(Integer.parseInt(matcher.group(1)), word);
        }
        return map;
    }

    /**
     * 获取匹配到的完整{@code [jump][/jump]}
     *
     * @param context 需要处理的内容
     * @return 以jump类型为键、完整标签为值的映射
     **/
    public static HashMap<Integer, String> getWholeJump(String context) {
        if (StringUtil.isBlank(context)) {
            return null;
        }
        Matcher matcher = jumpPattern.matcher(context);
        HashMap<Integer, String> map = new HashMap<>();
        while (matcher.find()) {
            // Group 0 is the full tag with its brackets; getRichText uses it as the exact string
            // to locate and cut out.
            String word = matcher.group(0);
            map.put(Integer.parseInt(matcher.group(1)), word);
        }
        return map;
    }

    /**
     * 判断内容中是否有匹配[jump][/jump]
     *
     * @return 如果有匹配上的[jump][/jump]返回{@code true}
     */
    public static boolean hasMatchJump(String context) {
        // Unlike the getters above, there is no blank check before matching here.
        Matcher matcher = jumpPattern.matcher(context);
        return matcher.find();
    }

    /**
     * 对一整段内容中的跳转[jump][/jump]转换为可点击的跳转
     *
     * @return SpannableStringBuilder只能设置为TextView的Text，不能直接拼接到要显示到TextView的字符串中
     */
    public static SpannableStringBuilder getRichText(Context context, String jumpContent) {
        if (StringUtil.isBlank(jumpContent)) {
            // Blank input yields an empty builder instead of null, so the result can always be set
            // on a TextView.
            return new SpannableStringBuilder("");
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(jumpContent);
        // The maps keep one tag per jump type, so the text is parsed again until no tag is left.
        while (hasMatchJump(ssb.toString())) {
            // Both maps come from the same current text, so their keys match and each whole tag
            // pairs with its own inner text.
            HashMap<Integer, String> wholeJump = getWholeJump(ssb.toString());
            HashMap<Integer, String> jumpText = getJumpText(ssb.toString());
            for (Integer key : jumpText.keySet()) {
                SpannableStringBuilder richText = new SpannableStringBuilder(jumpText.get(key));
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from joining the
                // link.
                richText.setSpan(jumpClick(key, context), 0, richText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // indexOf finds the first occurrence of the tag string, so with two identical tags
                // one is replaced in this pass and the other in a later pass. Each replacement
                // shortens the text, so the loop ends.
                ssb = ssb.replace(
                        ssb.toString().indexOf(wholeJump.get(key)),
                        ssb.toString().indexOf(wholeJump.get(key)) + wholeJump.get(key).length(),
                        richText);
            }
        }
        // Only type and inner text are used here; ext and colorType do not affect the result.
        return ssb;
    }

    /**
     * 可以跳转[jump][/jump]的点击事件
     *
     * @return 点击后可以跳转的事件ClickableSpan对象
     */
    private static ClickableSpan jumpClick(int jumpType, Context context) {
        // Logs when the span is built, not when it is clicked.
        Logutil.printD("jumpClick:" + jumpType);
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                JumpEnum jumpEnum = JumpEnum.getType(jumpType);
                // A type that JumpEnum does not resolve leaves the click doing nothing.
                if (jumpEnum != null)
                    switch (jumpEnum) {
                        case PRO_PACT:
                            // The terms screen reads the "type" extra: privacy for PRO_PACT,
                            // agreement for USER_PACT.
                            ARouter.getInstance().build("/app/terms_activity").withInt("type", Constant.TERMS_PRIVACY).navigation();
                            break;
                        case USER_PACT:
                            ARouter.getInstance().build("/app/terms_activity").withInt("type", Constant.TERMS_AGREEMENT).navigation();
                            break;
                    }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Every link is drawn in this one fixed color without underline, whatever
                // colorType the tag carried.
                ds.setColor(0xff16d9a8);
                ds.setUnderlineText(false);
            }
        };
    }
}
