// Stand-in for drake spannable's span functions (com.github.liangjingkanji:spannable, JitPack only),
// which the served SpannableX calls: setSpan over the whole text, replaceSpan over each regex match.
package com.drake.spannable

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned

/** Sets [what] (a span, or an array or list of spans) over the whole text; returns a Spannable. */
fun CharSequence.setSpan(what: Any?, flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE): CharSequence {
    val builder = this as? SpannableStringBuilder ?: SpannableStringBuilder(this)
    builder.applySpans(what, 0, builder.length, flags)
    return builder
}

/**
 * For each match of [regex], [replacement] gives either text (a CharSequence, spans kept) that takes the
 * match's place, or spans set over the match, or null to leave it. With [quoteGroup], a match is first
 * cut down to its first group, e.g. "[name]" with `\[(.+?)]` becomes "name".
 */
fun CharSequence.replaceSpan(
    regex: Regex,
    quoteGroup: Boolean = false,
    replacement: (MatchResult) -> Any?,
): CharSequence {
    val builder = SpannableStringBuilder(this)
    val matches = regex.findAll(this).toList()
    // From the end, so earlier ranges keep their offsets.
    for (match in matches.asReversed()) {
        var start = match.range.first
        var end = match.range.last + 1
        if (quoteGroup && match.groups.size > 1) {
            val group = match.groups[1]?.value ?: ""
            builder.replace(start, end, group)
            end = start + group.length
        }
        when (val result = replacement(match) ?: continue) {
            is CharSequence -> builder.replace(start, end, result)
            else -> builder.applySpans(result, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return builder
}

private fun Spannable.applySpans(what: Any?, start: Int, end: Int, flags: Int) {
    when (what) {
        null -> Unit
        is Array<*> -> what.forEach { applySpans(it, start, end, flags) }
        is List<*> -> what.forEach { applySpans(it, start, end, flags) }
        else -> setSpan(what, start, end, flags)
    }
}
