// reset() and helpersHashCode are @PublishedApi internal members of the constraint layout scope
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.solridex.axbapp.widget

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * Lays out a one-row title bar: a square back button at the start, a single-line centred title,
 * and an empty square spacer at the end. invoke() records the scope's helpers hash and resets the
 * scope. It then creates three references and constrains the three children to each other and to
 * the parent edges. Finally it compares the hash again and calls onHelpersChanged only if it
 * differs.
 */
class TitleBarConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val onClick: () -> Unit,
    private val dirty: Int,
    private val title: String
) {

    @Composable
    operator fun invoke() {

        // The hash is read before reset() and before any child is built, so the check at the end
        // covers everything this call adds.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()

        // Destructuring takes the first three references, one per child, in the order button,
        // spacer, title.
        val (
            startClick,
            endImage,
            titleText) = scope.createRefs()

        with(scope) {
            // The click lambda is remembered, keyed on onClick, so its identity stays stable until
            // a different callback is passed in.
            IconButton(
                onClick = remember(onClick) {
                    { onClick() }
                },
                modifier = Modifier
                    .constrainAs(
                        startClick,
                        remember<ConstrainScope.() -> Unit>(titleText) {
                            {
                                // Linking both ends, with the title linking back to this button's
                                // end, ties the button, title and spacer together across the full
                                // width.
                                start.linkTo(parent.start)
                                end.linkTo(titleText.start)
                                centerVerticallyTo(parent)
                            }
                        }
                    )
                    .aspectRatio(1f)
                    .fillMaxHeight(),
                content = {
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                },
            )

            // Both side items use aspectRatio(1f) and fillMaxHeight(), so they have equal widths
            // and the title stays centred on the bar.
            Text(
                title,
                modifier = Modifier
                    .constrainAs(titleText, remember<ConstrainScope.() -> Unit>(startClick, endImage) {
                        {
                            start.linkTo(startClick.end)
                            end.linkTo(endImage.start)
                            centerVerticallyTo(parent)
                        }
                    }),
                color = Color.Black,
                fontSize = 18.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // The spacer only balances the button's width, so the title does not shift off centre.
            Spacer(
                modifier = Modifier
                    .constrainAs(endImage, remember<ConstrainScope.() -> Unit>(titleText) {
                        {
                            start.linkTo(titleText.end)
                            end.linkTo(parent.end)
                            centerVerticallyTo(parent)
                        }
                    })
                    .aspectRatio(1f)
                    .fillMaxHeight(),
            )
        }

        // If helpers changed during this pass, the owner is told through onHelpersChanged.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
