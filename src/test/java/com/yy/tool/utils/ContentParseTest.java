/*
 * Tests ContentParse, which turns text carrying [jump=N ext=E colorType=C]word[/jump] tags into
 * plain text with clickable words, and into maps keyed by the jump number. Two helpers read back
 * the ClickableSpans and the text each one covers. The tests cover blank input, rendering of two
 * tags with colour and no underline, two tags with the same jump number, and a tag with an extra
 * space that is left as literal text. The Robolectric application serves as the Context for
 * building spans.
 */
package com.yy.tool.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import com.yy.tool.RouteTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ContentParseTest extends RouteTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static ClickableSpan[] spans(SpannableStringBuilder ssb) {
        // Collects spans over the whole text. Their order is not relied on, which is why the tests
        // compare sets.
        return ssb.getSpans(0, ssb.length(), ClickableSpan.class);
    }

    private static String spanned(SpannableStringBuilder ssb, ClickableSpan span) {
        // Reads the characters between a span's start and end.
        return ssb.subSequence(ssb.getSpanStart(span), ssb.getSpanEnd(span)).toString();
    }

    @Test
    public void blankInputGivesNullMapsAndEmptyText() {
        // Null, empty and whitespace-only input all count as blank: the maps come back null and
        // the rich text is empty.
        assertNull(ContentParse.getJumpColorType(null));
        assertNull(ContentParse.getJumpText(""));
        assertNull(ContentParse.getWholeJump(" "));
        assertEquals(0, ContentParse.getRichText(context, " ").length());
    }

    @Test
    public void twoTagsBecomeColouredClickableWords() {
        SpannableStringBuilder ssb = ContentParse.getRichText(context,
                "请阅读[jump=0 ext=0 colorType=2]用户协议[/jump]和[jump=1 ext=0 colorType=2]隐私政策[/jump]。");
        // The tags are removed and only the words inside them remain.
        assertEquals("请阅读用户协议和隐私政策。", ssb.toString());
        ClickableSpan[] spans = spans(ssb);
        assertEquals(2, spans.length);
        assertEquals(Set.of("用户协议", "隐私政策"), new HashSet<>(List.of(spanned(ssb, spans[0]), spanned(ssb, spans[1]))));
        TextPaint paint = new TextPaint();
        // Underline is switched on first, so the check below proves that updateDrawState turns it
        // off rather than leaving a default.
        paint.setUnderlineText(true);
        spans[0].updateDrawState(paint);
        // A tag with colorType=2 paints its word in this opaque colour.
        assertEquals(0xff16d9a8, paint.getColor());
        assertFalse(paint.isUnderlineText());
    }

    @Test
    public void sameTypeMapsKeepLaterTagButTextLinksBothAndMisspacedTagStaysText() {
        String twice = "[jump=1 ext=0 colorType=2]甲[/jump][jump=1 ext=0 colorType=3]乙[/jump]";
        // Both tags use jump=1, so in the maps the later tag's word and colorType overwrite the
        // earlier ones.
        assertEquals(Map.of(1, "乙"), ContentParse.getJumpText(twice));
        assertEquals(Map.of(1, "3"), ContentParse.getJumpColorType(twice));
        SpannableStringBuilder ssb = ContentParse.getRichText(context, twice);
        assertEquals("甲乙", ssb.toString());
        // The rich text still links both words, so the two behaviours differ for a repeated jump
        // number.
        assertEquals(Set.of("甲", "乙"), new HashSet<>(List.of(spanned(ssb, spans(ssb)[0]), spanned(ssb, spans(ssb)[1]))));

        // Two spaces after jump=1 keep the tag pattern from matching.
        String misspaced = "同意[jump=1  ext=0 colorType=2]协议[/jump]";
        // The input is not blank, so the result is an empty map rather than null.
        assertTrue(ContentParse.getWholeJump(misspaced).isEmpty());
        ssb = ContentParse.getRichText(context, misspaced);
        // The unmatched tag stays in the output as literal text.
        assertEquals(misspaced, ssb.toString());
        assertEquals(0, spans(ssb).length);
    }
}
