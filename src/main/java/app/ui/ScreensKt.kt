/*
 * Jetpack Compose screens and building blocks for sign-in, onboarding, the discussions list and
 * the sidebar, plus plain helpers that validate sign-in input, normalise codes, map error codes to
 * messages and run API calls in the background. Each screen reads an immutable state object and
 * reports every user action through a single onEvent callback, so the caller owns all state
 * changes and recomposes the screen with the new state. The only state kept here is transient UI
 * state such as menu and sheet open flags, focus and scroll positions. Larger screens are
 * assembled from the smaller pieces in this file: the discussions list uses the workspace and
 * place pickers, the search field, showPhaseContent and showThreadRow, and the sidebar reuses
 * showThreadRow and showPersonName. The sign-in form uses isFormValid both for its keyboard Go
 * action and for its Continue button, so both gate submission the same way.
 */
@file:JvmName("ScreensKt")

package app.ui

import ai.fenrazo.app.R
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ai.fenrazo.screens.MenuEvent
import app.theme.AppIcons
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Volatile
@JvmField
var apiPort: auth.AuthRepository? = null

/**
 * Same pattern as apiPort: a nullable, volatile, process-wide reference exposed to Java as a
 * static field on ScreensKt.
 */
@Volatile
@JvmField
var cachedDispatcher: auth.EncryptedPrefs? = null

/**
 * Same pattern again, holding a nullable app.auth.AuthManager reference that is shared across
 * threads.
 */
@Volatile
@JvmField
var signInPort: app.auth.AuthManager? = null

/** Round avatar with the person's initials. */
@Composable
fun showPersonName(person: Person) {
    val colors = appColors()
    val size = 40.dp
    Box(
        modifier = Modifier.size(size).clip(CircleShape).background(colors.accent),
        contentAlignment = Alignment.Center,
    ) {
        // Takes the first character of at most two non-blank words, so repeated spaces are
        // skipped; e.g. "Ada  Lovelace King" gives "AL", and a blank name gives empty text in the
        // coloured circle.
        val initials = person.name.split(' ')
            .filter { it.isNotBlank() }
            .take(2)
            .joinToString("") { it.take(1) }
        // The font size scales with the avatar: 40 × 0.39 gives 15.6sp, so changing size keeps the
        // initials in proportion.
        Text(
            text = initials,
            color = colors.onAccent,
            fontSize = (size.value * 0.39f).sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/** Consent line with inline tappable Terms / Privacy links. */
@Composable
fun showConsentText(state: SignInState) {
    val colors = appColors()
    // Both link labels are resolved on their own and also substituted into the consent sentence,
    // so the same strings can be found again inside text to place the links.
    val terms = stringResource(R.string.login_form_terms)
    val privacy = stringResource(R.string.login_form_privacy)
    val text = stringResource(R.string.login_form_consent, terms, privacy)
    val linkStyles = TextLinkStyles(
        style = SpanStyle(color = colors.text, textDecoration = TextDecoration.Underline),
    )
    val anns = AnnotatedString.Builder()
    // Marks how much of text has already been copied into the builder; each processed label moves
    // it past that label.
    var cursor = 0
    // Labels that do not occur in the formatted sentence give -1 and are dropped, and the rest are
    // sorted by position so the text is rebuilt in reading order even when a translation names
    // Privacy before Terms.
    listOf(
        terms to state.termsUrl,
        privacy to state.privacyUrl,
    ).mapNotNull { item ->
        val i = text.indexOf(item.first)
        if (i < 0) null else Triple(i, item.first, item.second)
    }.sortedWith(compareBy { it.first }).forEach { item ->
        anns.append(text.substring(cursor, item.first))
        val url = item.third
        if (url != null) {
            // pushLink opens a URL annotation styled in the text colour with an underline; the
            // finally block pops it even if the append throws, so the following text is never left
            // inside the link.
            val token = anns.pushLink(LinkAnnotation.Url(url, linkStyles))
            try {
                anns.append(item.second)
            } finally {
                anns.pop(token)
            }
        } else {
            // Without a URL the label is still appended, as plain text, so the sentence stays
            // complete.
            anns.append(item.second)
        }
        // Moves the cursor to the end of the label; e.g. Terms of length 5 at index 29 leaves the
        // cursor at 34.
        cursor = item.second.length + item.first
    }
    // Appends whatever follows the last label, or the whole sentence when neither label was found.
    anns.append(text.substring(cursor))
    Text(
        anns.toAnnotatedString(),
        modifier = Modifier.fillMaxWidth(),
        color = colors.muted,
        fontSize = 13.sp,
        textAlign = TextAlign.Center,
        lineHeight = 19.sp,
    )
}

/** Sign-in cover: the brand and lead, then one button per provider and the sign-in / sign-up buttons,
 * or the controls for the opened browser. */
@Composable
fun showLoginCover(state: SignInState, onEvent: (SignInEvent) -> Unit) {
    val colors = appColors()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background)
            .systemBarsPadding()
            .padding(horizontal = 24.dp),
    ) {
        // Takes all leftover height through weight, so the brand, title and lead centre vertically
        // in the space above the button block pinned to the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                stringResource(R.string.brand_name),
                color = colors.accent,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
            )
            Text(
                stringResource(R.string.login_cover_title),
                modifier = Modifier.semantics { heading() },
                color = colors.text,
                fontSize = 30.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 34.sp,
            )
            Text(
                stringResource(R.string.login_cover_lead),
                color = colors.textSecondary,
                fontSize = 15.sp,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp,
            )
        }
        Column(
            modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // notice is a string resource id; it is read into a local so the null check
            // smart-casts it for stringResource.
            val notice = state.notice
            if (notice != null) {
                Text(
                    stringResource(notice),
                    modifier = Modifier.fillMaxWidth(),
                    color = colors.textSecondary,
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 21.sp,
                )
            }
            // The generic failure text shows independently of the notice above it, so both can
            // appear together.
            if (state.failed) {
                ErrorText(stringResource(R.string.login_errors_generic), true)
            }

            // inBrowser switches the bottom area between the sign-in choices and the controls for
            // a sign-in that is in progress in an external browser.
            if (!state.inBrowser) {
                // Only the first provider gets the filled Ink style and the others are outlined,
                // so there is a single primary button.
                state.providers.forEachIndexed { i, provider ->
                    ProviderButton(
                        stringResource(R.string.login_continueWith, provider.name),
                        style = if (i == 0) ThemeStyle.Ink else ThemeStyle.Outline,
                        onClick = { onEvent(SignInEvent.Provider(provider)) },
                    )
                }
                // Sign-in takes the Ink style only when there are no providers, so exactly one
                // filled button shows whether or not providers exist.
                ProviderButton(
                    stringResource(R.string.login_cover_signIn),
                    style = if (state.providers.isEmpty()) ThemeStyle.Ink else ThemeStyle.Outline,
                    onClick = { onEvent(SignInEvent.SignIn) },
                )
                ProviderButton(
                    stringResource(R.string.login_cover_signUp),
                    style = ThemeStyle.Outline,
                    onClick = { onEvent(SignInEvent.SignUp) },
                )
            } else {
                Text(
                    stringResource(R.string.login_cover_browserOpened),
                    modifier = Modifier.fillMaxWidth(),
                    color = colors.textSecondary,
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 21.sp,
                )
                // While the browser flow is open, the user can only reopen the browser with Reopen
                // or abandon the flow with Cancel.
                ProviderButton(
                    stringResource(R.string.login_cover_browserReopen),
                    style = ThemeStyle.Ink,
                    onClick = { onEvent(SignInEvent.Reopen) },
                )
                TextButton(
                    stringResource(R.string.login_cover_browserCancel),
                    onClick = { onEvent(SignInEvent.Cancel) },
                )
            }
        }
    }
}

/** Discussions list: top bar, workspace picker, search field, place filter, and a phase-dependent body. */
@Composable
fun showThreadsScreen(state: DiscussionsState, onEvent: (Page) -> Unit) {
    val colors = appColors()
    val listState = rememberLazyListState()
    // derivedStateOf turns the scroll position into a boolean that changes only when the end is
    // reached or left, so ordinary scrolling does not recompose the screen; it is also true when
    // the list is too short to scroll at all.
    val nearEnd = remember { derivedStateOf { !listState.canScrollForward } }
    // The effect restarts whenever any key changes: when the end is reached, when a new next
    // cursor arrives or when loadingMore drops. A list still at its end after a page loads
    // therefore asks for the following page as well; it stops once next is null and never fires
    // while a page is loading.
    LaunchedEffect(nearEnd.value, state.next, state.loadingMore) {
        if (nearEnd.value && state.next != null && !state.loadingMore) {
            onEvent(LoadMoreEvent.INSTANCE)
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background)
            .systemBarsPadding(),
    ) {
        val title = stringResource(R.string.nav_discussions)
        val newConversation = stringResource(R.string.chat_newConversation)
        // The navigation action sends Startup.INSTANCE, and the new-chat bar action sends
        // Stopped.INSTANCE.
        TopBar(
            title,
            { onEvent(Startup.INSTANCE) },
            BarAction(AppIcons.newChat, newConversation, { onEvent(Stopped.INSTANCE) }),
        )
        // The picker appears only with two or more workspaces, which also keeps its first()
        // fallback away from an empty list.
        if (state.workspaces.all.size >= 2) {
            showWorkspacePicker(state.workspaces, state.switching) {
                onEvent(WorkspaceId(it))
            }
        }
        showSearchField(
            state.query,
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        ) { onEvent(SearchQuery(it)) }
        showPlacePicker(state.place, colors.background) { onEvent(PlaceFilter(it)) }

        // Existing rows win over loading and failure, so a refresh or a failed reload keeps the
        // list visible. Loading wins over failed, and EMPTY is left for the case where none of the
        // three applies.
        val phase = when {
            state.rows.isNotEmpty() -> LoadState.READY
            state.loading -> LoadState.LOADING
            state.failed -> LoadState.FAILED
            else -> LoadState.EMPTY
        }
        val queryBlank = state.query.isBlank()
        // A place filter counts only while the query is blank; with search text, the search
        // wording takes precedence in the empty state.
        val filtered = queryBlank && state.place != Place.EVERYWHERE
        val failedTitle = stringResource(R.string.threads_failed_title)
        val failedStatus = state.failedStatus
        val failedBody = stringResource(
            when {
                // A 4xx status other than 408, 425 and 429 (request timeout, too early and too
                // many requests, which are worth retrying) picks the refused wording; e.g. 403
                // gives threads_failed_refused, while 429, 500 or no status gives
                // threads_failed_text.
                failedStatus != null ->
                    if (failedStatus in 400..499 &&
                        failedStatus !in setOf(408, 425, 429)
                    ) R.string.threads_failed_refused else R.string.threads_failed_text

                else -> R.string.threads_failed_text
            },
        )
        // Null when no status is known, which drops the code note under the failure text.
        val failedCode = failedStatus?.let {
            stringResource(R.string.threads_failed_code, it.toString())
        }
        val emptyTitle = stringResource(
            when {
                !queryBlank -> R.string.threads_empty_searchTitle

                filtered -> R.string.threads_empty_filteredTitle

                else -> R.string.threads_empty_noneTitle
            },
        )
        val emptyText = stringResource(
            when {
                !queryBlank -> R.string.threads_empty_searchText

                filtered -> R.string.threads_empty_filteredText

                else -> R.string.threads_empty_noneText
            },
        )
        // The source note under the empty state shows only while a search is active.
        val support = if (!queryBlank) {
            stringResource(R.string.threads_empty_searchSource)
        } else {
            null
        }
        // The reset button appears only for the filtered empty state and puts the filter back to
        // EVERYWHERE.
        val resetAction = if (filtered) {
            LyAction(stringResource(R.string.threads_empty_reset)) {
                onEvent(PlaceFilter(Place.EVERYWHERE))
            }
        } else {
            null
        }
        // On failure the heading is failedTitle, with failedBody as text and failedCode as note.
        // On empty the heading is emptyTitle, with emptyText as text, support as note and
        // resetAction as button. Retry sends RefreshEvent.INSTANCE.
        showPhaseContent(
            phase,
            onRetry = { onEvent(RefreshEvent.INSTANCE) },
            title = emptyTitle,
            lead = emptyText,
            body = failedBody,
            labelAction = failedTitle,
            action = resetAction,
            retryTitle = support,
            retryText = failedCode,
        ) {
            // The LazyColumn is bound to listState, the same state that nearEnd watches, so
            // scrolling it to the bottom triggers the load-more effect above.
            LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
                items(state.rows) { row ->
                    showThreadRow(row, colors.background, onOpen = { onEvent(OpenItem(row.id)) })
                }
            }
        }
    }
}

/** Rounded tile with a centred icon. */
@Composable
fun showLogo(data: ImageVector) {
    val colors = appColors()
    Box(
        modifier = Modifier.size(64.dp).clip(RoundedCornerShape(18.dp)).background(colors.tile),
        contentAlignment = Alignment.Center,
    ) {
        // The icon is decorative, with no content description, and is tinted with the text colour
        // on the tile background.
        Icon(data, contentDescription = null, modifier = Modifier.size(30.dp), tint = colors.text)
    }
}

/** Muted section header. */
@Composable
@JvmName("showSectionLabel")
fun showSectionLabel(text: String, top: Dp = 10.dp) {
    val color = appColors().muted
    // Marked as a heading so screen readers can jump between sections; top defaults to 10dp so
    // callers can tighten or widen the gap above a section.
    Text(
        text = text,
        modifier = Modifier
            .padding(start = 12.dp, top = top, end = 12.dp, bottom = 6.dp)
            .semantics { heading() },
        color = color,
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

/** The response language: a row naming the current choice in its own language ("follow" when unset),
 * opening a bottom sheet over all languages. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showLanguagePicker(value: String, onChange: (String) -> Unit) {
    val colors = appColors()
    // An empty code is prepended to the codes and the follow label to the labels, so index 0 in
    // both lists is the unset choice and the later indices line up between the two string arrays.
    val codes = listOf("") + stringArrayResource(R.array.language_codes)
    val labels = listOf(
        stringResource(R.string.settings_responseLanguageFollow),
    ) + stringArrayResource(R.array.language_native_names)
    val title = stringResource(R.string.onboarding_responseLanguage)
    // Local open flag for the sheet: tapping the row sets it, and both a pick and a dismissal
    // clear it.
    var open by remember { mutableStateOf(false) }

    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, color = colors.text, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(colors.field)
                .border(1.dp, colors.border, RoundedCornerShape(8.dp))
                .clickable(onClickLabel = title, role = Role.DropdownList) { open = true }
                .padding(horizontal = 16.dp)
                .semantics { contentDescription = title },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A value not found in codes shows label 0, the follow label, so an unknown stored
            // code reads like an unset one.
            val i = codes.indexOf(value)
            Text(
                labels[if (i < 0) 0 else i],
                modifier = Modifier.weight(1f),
                color = colors.text,
                fontSize = 16.sp,
            )
            Icon(AppIcons.chevronDown, contentDescription = null, modifier = Modifier.size(18.dp), tint = colors.muted)
        }
    }
    if (open) {
        ModalBottomSheet(onDismissRequest = { open = false }, containerColor = colors.sheet) {
            Column(modifier = Modifier.padding(bottom = 24.dp)) {
                Text(
                    title,
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
                    color = colors.text,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                // Every code gets a row, including the empty one at the top; getOrElse shows the
                // raw code if the labels array is shorter than the codes.
                codes.forEachIndexed { index, code ->
                    Text(
                        labels.getOrElse(index) { code },
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // Closes the sheet before reporting the choice; the highlight and
                                // the row text only change once the caller passes the new value
                                // back in.
                                open = false
                                onChange(code)
                            }
                            .padding(horizontal = 24.dp, vertical = 14.dp),
                        color = if (code == value) colors.accent else colors.text,
                        fontSize = 16.sp,
                    )
                }
            }
        }
    }
}

/**
 * List footer: an optional note, then a spinner while [hasError] is set, an error [message] with a retry,
 * or a [retry] button; both buttons call [onMore].
 */
@Composable
fun showStatusMessage(
    title: String?,
    hasError: Boolean,
    message: String?,
    retry: String?,
    onMore: () -> Unit,
) {
    val colors = appColors()
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The optional note comes first and shows regardless of which branch follows.
        if (title != null) Text(title, color = colors.muted, fontSize = 13.sp)
        // Branches are checked in order: hasError shows the spinner and hides any message or
        // retry; otherwise a message shows as an error with a standard Retry button, and otherwise
        // retry alone shows a button labelled with its own text. With all three unset, only the
        // note remains.
        when {
            hasError -> {
                val label = stringResource(R.string.common_loading)
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp).semantics { contentDescription = label },
                    color = colors.muted,
                    strokeWidth = 2.dp,
                )
            }
            message != null -> {
                ErrorText(message, true)
                TextButton(stringResource(R.string.common_retry), onClick = onMore)
            }
            retry != null -> { TextButton(retry, onClick = onMore) }
        }
    }
}

/**
 * Renders the list area for its [phase]: a spinner, the failure with a retry, the empty state with an
 * optional [action], or the [content] slot once ready.
 */
@Composable
fun showPhaseContent(
    phase: LoadState,
    onRetry: () -> Unit,
    title: String? = null,
    lead: String? = null,
    body: String = stringResource(R.string.common_loadFailed),
    labelAction: String? = null,
    action: LyAction? = null,
    retryTitle: String? = null,
    retryText: String? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    val colors = appColors()
    when (phase) {
        // The spinner has no visible text, so its loading label is given through semantics for
        // screen readers.
        LoadState.LOADING -> {
            val label = stringResource(R.string.common_loading)
            Box(
                modifier = Modifier.fillMaxWidth().padding(vertical = 48.dp),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(28.dp).semantics { contentDescription = label },
                    color = colors.muted,
                    strokeWidth = 2.5.dp,
                )
            }
        }

        LoadState.FAILED -> {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // With labelAction, the failure uses the full text block: labelAction as heading,
                // body as text and retryText as a note. The threads screen always passes it.
                if (labelAction != null) {
                    showTextBlock(labelAction, body, retryText)
                } else {
                    // Without a labelAction, only the body shows, as error text; by default that
                    // body is the common load-failed string, read when no body is passed.
                    ErrorText(body)
                }
                ProviderButton(
                    stringResource(R.string.common_retry),
                    style = ThemeStyle.Outline,
                    onClick = onRetry,
                )
            }
        }

        LoadState.EMPTY -> {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Each of the three may be null, and showTextBlock simply leaves that line out.
                showTextBlock(title, lead, retryTitle)
                // The optional action is drawn as an outlined button under the empty text, using
                // the label and click handler it carries.
                if (action != null) {
                    ProviderButton(action.label, style = ThemeStyle.Outline, onClick = action.onClick)
                }
            }
        }

        LoadState.READY -> {
            // Wrapping the slot in a Column gives content its ColumnScope receiver.
            Column {
                content()
            }
        }
    }
}

/** Sidebar: brand row, thread list, the person's settings row, and the new-thread button. */
@Composable
fun showSidebar(state: MenuState, onEvent: (MenuEvent) -> Unit) {
    val person = state.person
    val colors = appColors()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.surface)
            .systemBarsPadding(),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                stringResource(R.string.brand_name),
                modifier = Modifier.weight(1f),
                color = colors.text,
                fontSize = 26.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = (-0.5).sp,
            )
            // The close button sends MenuEvent.Close.
            IconButton(onClick = { onEvent(MenuEvent.Close) }, modifier = Modifier.size(48.dp)) {
                Icon(AppIcons.close, contentDescription = null, tint = colors.textSecondary)
            }
        }
        LazyColumn(
            modifier = Modifier.weight(1f).fillMaxWidth().padding(horizontal = 12.dp),
        ) {
            // Recent threads use the surface colour as their row fill so they blend into the
            // sidebar, and opening one sends OpenThread with the row id.
            items(state.recent) { row ->
                showThreadRow(row, colors.surface, onOpen = { onEvent(OpenThread(row.id)) })
            }
        }
        // The whole settings row is a single Role.Button target that sends MenuEvent.Settings.
        // Padding before clip leaves an outer margin, and padding after clickable spaces the
        // content inside the ripple.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .heightIn(min = 64.dp)
                .clip(RoundedCornerShape(16.dp))
                .clickable(role = Role.Button) { onEvent(MenuEvent.Settings) }
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            showPersonName(person)
            Text(person.name, modifier = Modifier.weight(1f), color = colors.text, fontSize = 16.sp)
            Icon(
                AppIcons.settings,
                contentDescription = stringResource(R.string.nav_settings),
                modifier = Modifier.size(24.dp),
                tint = colors.textSecondary,
            )
        }
        // align(End) pushes the accent new-thread button to the right edge of the sidebar column,
        // below the settings row.
        Row(
            modifier = Modifier
                .align(Alignment.End)
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 12.dp)
                .height(56.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(colors.accent)
                .clickable(role = Role.Button) { onEvent(MenuEvent.New) }
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(AppIcons.newChat, contentDescription = null, modifier = Modifier.size(22.dp), tint = colors.onAccent)
            Text(
                stringResource(R.string.sidebar_newThread),
                color = colors.onAccent,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}

/** A title, a text and a note, each shown only when present. */
@Composable
fun showTextBlock(title: String?, text: String?, note: String?) {
    val colors = appColors()
    // The polite live region makes accessibility services announce the block's text when it
    // changes, e.g. when a spinner gives way to a failure or empty message.
    Column(
        modifier = Modifier.fillMaxWidth().semantics { liveRegion = LiveRegionMode.Polite },
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        title?.let {
            Text(
                it,
                modifier = Modifier.semantics { heading() },
                color = colors.text,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        text?.let { Text(it, color = colors.muted, fontSize = 15.sp, lineHeight = 22.sp) }
        note?.let { Text(it, color = colors.muted, fontSize = 13.sp) }
    }
}

/** Onboarding wizard: progress, the current step's content, and the footer action. */
@Composable
fun showOnboardingScreen(state: OnboardingState, onEvent: (OnboardingEvent) -> Unit) {
    val colors = appColors()
    // Turns the zero-based ordinal into a one-based step number for the counter and the progress
    // bars.
    val step = state.step.ordinal + 1
    val total = OnboardingStep.entries.size
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background)
            .systemBarsPadding(),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().height(52.dp).padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                "${stringResource(R.string.onboarding_step)} $step ${stringResource(R.string.onboarding_of)} $total",
                color = colors.muted,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
            )
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // Bars up to and including the current step use the accent colour. E.g. if the
                // enum holds the three steps handled here in that order, NOTIFICATIONS is step 2
                // of 3 and fills the first two bars.
                for (i in 1..total) {
                    Box(
                        Modifier
                            .width(24.dp)
                            .height(4.dp)
                            .clip(CircleShape)
                            .background(if (i <= step) colors.accent else colors.border),
                    )
                }
            }
        }
        // The step content scrolls inside the space left between the progress row and the footer,
        // so long content never pushes the footer buttons off screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(start = 24.dp, top = 24.dp, end = 24.dp),
            verticalArrangement = Arrangement.spacedBy(28.dp),
        ) {
            when (state.step) {
                OnboardingStep.WELCOME -> {
                    Heading(
                        stringResource(R.string.onboarding_title_welcome),
                        stringResource(R.string.onboarding_lead_welcome),
                    )
                    Column(verticalArrangement = Arrangement.spacedBy(18.dp)) {
                        // The name fields carry autofill content types, so an autofill service can
                        // offer the person's first and last name.
                        TextField(
                            stringResource(R.string.onboarding_firstName),
                            state.firstName,
                            onChange = { onEvent(OnboardingEvent.FirstName(it)) },
                            contentType = ContentType.PersonFirstName,
                        )
                        TextField(
                            stringResource(R.string.onboarding_lastName),
                            state.lastName,
                            onChange = { onEvent(OnboardingEvent.LastName(it)) },
                            contentType = ContentType.PersonLastName,
                        )
                        // The response language uses the same picker as elsewhere; the empty code
                        // stands for following the default.
                        showLanguagePicker(state.responseLanguage, onChange = { onEvent(OnboardingEvent.Language(it)) })
                    }
                }
                // This step has no inputs; the choice is made with the footer buttons.
                OnboardingStep.NOTIFICATIONS -> {
                    showLogo(AppIcons.notifications)
                    Heading(
                        stringResource(R.string.onboarding_title_notifications),
                        stringResource(R.string.onboarding_lead_notifications),
                    )
                }
                OnboardingStep.READY -> {
                    showLogo(AppIcons.done)
                    Heading(
                        stringResource(R.string.onboarding_title_ready),
                        stringResource(R.string.onboarding_lead_ready),
                    )
                    // The save error shows only on the last step, where the save is triggered.
                    if (state.saveFailed) ErrorText(stringResource(R.string.onboarding_saveFailed))
                }
            }
        }
        Column(
            modifier = Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            when (state.step) {
                OnboardingStep.WELCOME -> {
                    // Next is enabled only once the first name is non-blank; the last name and the
                    // language are optional here.
                    ProviderButton(
                        stringResource(R.string.onboarding_next),
                        enabled = state.firstName.isNotBlank(),
                        onClick = { onEvent(OnboardingEvent.Next) },
                    )
                }
                OnboardingStep.NOTIFICATIONS -> {
                    // Enabling and deferring are sent as separate events, and the caller decides
                    // what each one does.
                    ProviderButton(
                        stringResource(R.string.onboarding_enableNotifications),
                        onClick = { onEvent(OnboardingEvent.EnableNotifications) },
                    )
                    TextButton(
                        stringResource(R.string.onboarding_later),
                        onClick = { onEvent(OnboardingEvent.Later) },
                    )
                }
                OnboardingStep.READY -> {
                    // One button either finishes or retries: after a failed save its label becomes
                    // retry, and loading shows progress while saving. Both cases send Finish.
                    ProviderButton(
                        stringResource(if (state.saveFailed) R.string.onboarding_retry else R.string.onboarding_finish),
                        loading = state.saving,
                        onClick = { onEvent(OnboardingEvent.Finish) },
                    )
                }
            }
        }
    }
}

/** Row of tab chips choosing where the listed threads run; [color] fills the unselected chips. */
@Composable
fun showPlacePicker(place: Place, color: Color, onPick: (Place) -> Unit) {
    val colors = appColors()
    val label = stringResource(R.string.threads_place_label)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 10.dp)
            .semantics { contentDescription = label },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // One chip per Place entry, in declaration order; the when below has a branch for each of
        // the three entries, so a new entry will not compile until it gets a label.
        for (option in Place.entries) {
            val selected = option == place
            val text = stringResource(
                when (option) {
                    Place.EVERYWHERE -> R.string.threads_place_everywhere
                    Place.CLOUD -> R.string.threads_place_cloud
                    Place.COMPUTERS -> R.string.threads_place_computers
                }
            )
            // The selected chip's border uses its own fill colour, so only unselected chips show
            // an outline. Semantics marks the selected chip, and Role.Tab makes each chip announce
            // as a tab.
            Text(
                text,
                modifier = Modifier
                    .height(34.dp)
                    .clip(CircleShape)
                    .background(if (selected) colors.selected else color)
                    .border(1.dp, if (selected) colors.selected else colors.border, CircleShape)
                    .semantics { this.selected = selected }
                    .clickable(role = Role.Tab) { onPick(option) }
                    .padding(horizontal = 14.dp, vertical = 8.dp),
                color = if (selected) colors.onSelected else colors.text,
                fontSize = 14.sp,
                fontWeight = if (selected) FontWeight.Medium else FontWeight.Normal,
            )
        }
    }
}

/** Asks whether to keep the current value of [field] or take the other one. */
@Composable
fun showConflictDialog(
    conflict: Conflict,
    field: String,
    onKeep: () -> Unit,
    onTake: () -> Unit,
) {
    val languageCodes = stringArrayResource(R.array.language_codes)
    val languageNativeNames = stringArrayResource(R.array.language_native_names)
    // Only responseLanguage values are turned into the language's native name, by position in the
    // codes array; a code missing from the array gives index -1, getOrNull returns null and the
    // raw value is shown.
    val theirs = if (conflict.key == "responseLanguage") {
        languageNativeNames.getOrNull(languageCodes.indexOf(conflict.theirs)) ?: conflict.theirs
    } else {
        conflict.theirs
    }
    // An empty other value selects the cleared message instead of naming a value.
    val message = if (conflict.theirs.isEmpty()) {
        stringResource(R.string.onboarding_conflict_cleared, field)
    } else {
        stringResource(R.string.onboarding_conflict_value, field, theirs)
    }
    AlertDialog(
        message,
        stringResource(R.string.onboarding_conflict_keep),
        onKeep,
        onTake,
        stringResource(R.string.onboarding_conflict_take),
        false,
        stringResource(R.string.onboarding_conflict_title),
        false,
    )
}

/** One main-screen tab: icon and label, highlighted when [selected]. */
@Composable
fun showDiscussionTabs(
    tab: MenuDestination,
    selected: Boolean,
    onSelect: () -> Unit,
) {
    val colors = appColors()
    // One colour is shared by the icon and the label, so both switch together when the tab is
    // selected.
    val color = if (selected) colors.onSelected else colors.text
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .clip(CircleShape)
            .background(if (selected) colors.selected else colors.surface)
            .semantics { this.selected = selected }
            .clickable(role = Role.Button, onClick = onSelect)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon and the label each come from an exhaustive when over the destinations, so a new
        // destination needs both before this compiles.
        val icon = when (tab) {
            MenuDestination.DISCUSSIONS -> AppIcons.chat
            MenuDestination.ARTIFACTS -> AppIcons.artifacts
        }
        Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp), tint = color)
        Text(
            stringResource(
                when (tab) {
                    MenuDestination.DISCUSSIONS -> R.string.nav_discussions
                    MenuDestination.ARTIFACTS -> R.string.common_artifacts
                }
            ),
            color = color,
            fontSize = 16.sp,
            fontWeight = if (selected) FontWeight.Medium else FontWeight.Normal,
        )
    }
}

/** Sign-in screen: the cover or the form, by [SignInState.page]. */
@Composable
fun showLoginScreen(state: SignInState, onEvent: (SignInEvent) -> Unit) {
    // Only COVER renders the cover; every other step renders the form.
    if (state.page == AuthStep.COVER) {
        showLoginCover(state, onEvent)
    } else {
        showLoginForm(state, onEvent)
    }
}

/** Small outlined chip: an optional icon and a label, both in [color]. */
@Composable
@JvmName("showIconLabel")
fun showIconLabel(
    text: String,
    color: Color,
    icon: ImageVector?,
) {
    Row(
        modifier = Modifier
            .clip(CircleShape)
            .border(1.dp, color, CircleShape)
            .padding(horizontal = 8.dp, vertical = 3.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without an icon the chip is just the outlined label, as for the running state.
        if (icon != null) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(14.dp), tint = color)
        }
        Text(
            text,
            color = color,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

/**
 * Sign-in form: the current step's heading and field, the error, and the footer actions.
 */
@Composable
fun showLoginForm(state: SignInState, onEvent: (SignInEvent) -> Unit) {
    val colors = appColors()
    // A single requester, attached to whichever field is first on the current page.
    val focusRequester = remember { FocusRequester() }
    val page = state.page
    val busy = state.busy
    val creating = state.creating
    val error = state.error
    // Runs again on every page change and moves focus, and with it the keyboard, to the new page's
    // first field.
    LaunchedEffect(page) {
        focusRequester.requestFocus()
    }
    // The keyboard Go action submits only when the same check as the Continue button passes, so
    // pressing Go on an invalid entry does nothing.
    val onDone = {
        if (isFormValid(state)) onEvent(SignInEvent.Continue)
    }
    // Prefers the address confirmed earlier over the typed one, which is only trimmed.
    val shownEmail = state.confirmedEmail ?: state.email.trim()
    // Intercepts the system back gesture and sends the same Back event as the top bar's navigation
    // button.
    BackHandler { onEvent(SignInEvent.Back) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background)
            .systemBarsPadding()
            .imePadding(),
    ) {
        TopBar(onNav = { onEvent(SignInEvent.Back) })
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(start = 24.dp, top = 16.dp, end = 24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            when (page) {
                // Left empty because showLoginScreen shows the cover instead of this form on that
                // page.
                AuthStep.COVER -> {}

                AuthStep.EMAIL -> {
                    // The same email step serves sign-in and sign-up: creating switches the title
                    // and adds a lead.
                    Heading(
                        stringResource(if (creating) R.string.login_form_signUpTitle else R.string.login_cover_signIn),
                        if (creating) stringResource(R.string.login_form_signUpLead) else null,
                    )
                    TextField(
                        stringResource(R.string.login_form_email),
                        state.email,
                        onChange = { onEvent(SignInEvent.Email(it)) },
                        placeholder = stringResource(R.string.login_form_emailPlaceholder),
                        keyboardOptions = KeyboardOptions(
                            autoCorrectEnabled = false,
                            keyboardType = KeyboardType.Email,
                            imeAction = ImeAction.Go,
                        ),
                        contentType = ContentType.EmailAddress,
                        isError = error != null,
                        enabled = !busy,
                        focusRequester = focusRequester,
                        onDone = onDone,
                    )
                }

                // The emailed code and MFA share one field and layout and differ in title, lead,
                // label, placeholder and keyboard: MFA uses a numeric password keyboard, the
                // emailed code a capitalising text password keyboard.
                AuthStep.CODE, AuthStep.MFA -> {
                    val mfa = page == AuthStep.MFA
                    Heading(
                        stringResource(if (mfa) R.string.login_form_mfaTitle else R.string.login_form_checkEmail),
                        if (mfa) {
                            stringResource(R.string.login_form_mfaLead)
                        } else {
                            // The lead names the address the code was sent to, preferring the
                            // confirmed one.
                            stringResource(R.string.login_form_codeSentTo, shownEmail)
                        },
                    )
                    TextField(
                        stringResource(if (mfa) R.string.login_form_mfaCode else R.string.login_form_code),
                        state.code,
                        onChange = { onEvent(SignInEvent.Code(it)) },
                        placeholder = if (mfa) "123456" else stringResource(R.string.login_form_codePlaceholder),
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Characters,
                            autoCorrectEnabled = false,
                            keyboardType = if (mfa) KeyboardType.NumberPassword else KeyboardType.Password,
                            imeAction = ImeAction.Go,
                        ),
                        contentType = ContentType.SmsOtpCode,
                        isError = error != null,
                        enabled = !busy,
                        focusRequester = focusRequester,
                        onDone = onDone,
                    )
                }

                AuthStep.PASSWORD -> {
                    // The password page shows the address as its lead, so the user sees which
                    // account they are signing into.
                    Heading(stringResource(R.string.login_cover_signIn), shownEmail)
                    TextField(
                        stringResource(R.string.login_form_password),
                        state.password,
                        onChange = { onEvent(SignInEvent.Password(it)) },
                        keyboardOptions = KeyboardOptions(
                            autoCorrectEnabled = false,
                            keyboardType = KeyboardType.Password,
                            imeAction = ImeAction.Go,
                        ),
                        contentType = ContentType.Password,
                        isPassword = true,
                        isError = error != null,
                        enabled = !busy,
                        focusRequester = focusRequester,
                        onDone = onDone,
                    )
                }

                AuthStep.NAMES -> {
                    Heading(stringResource(R.string.login_form_signUpTitle), state.email.trim())
                    // The first name takes the focus requester and its Next action; only the last
                    // name's Go submits.
                    TextField(
                        stringResource(R.string.login_form_firstName),
                        state.firstName,
                        onChange = { onEvent(SignInEvent.FirstName(it)) },
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Words,
                            imeAction = ImeAction.Next,
                        ),
                        contentType = ContentType.PersonFirstName,
                        enabled = !busy,
                        focusRequester = focusRequester,
                    )
                    TextField(
                        stringResource(R.string.login_form_lastName),
                        state.lastName,
                        onChange = { onEvent(SignInEvent.LastName(it)) },
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Words,
                            imeAction = ImeAction.Go,
                        ),
                        contentType = ContentType.PersonLastName,
                        enabled = !busy,
                        onDone = onDone,
                    )
                }
            }

            // The error resource shows under the fields, which also switch to their error style
            // while it is set.
            if (error != null) {
                ErrorText(stringResource(error))
            }
        }

        Column(
            modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Verify on the code pages, sign in on the password page, and continue everywhere
            // else.
            val continueLabel = stringResource(
                when (page) {
                    AuthStep.CODE, AuthStep.MFA -> R.string.login_form_verify
                    AuthStep.PASSWORD -> R.string.login_cover_signIn
                    else -> R.string.login_form_continue
                },
            )
            // Enabled only when the current input can be submitted; isFormValid also returns false
            // while busy, so the button cannot fire twice.
            ProviderButton(
                continueLabel,
                enabled = isFormValid(state),
                loading = state.busy,
                onClick = { onEvent(SignInEvent.Continue) },
            )

            // At most one secondary link shows. On CODE it offers the password when the account
            // has one and this is not a sign-up, otherwise a change of email; on PASSWORD it
            // offers sending a code instead.
            if (page == AuthStep.CODE && state.hasPassword && !creating) {
                TextButton(
                    stringResource(R.string.login_form_usePassword),
                    enabled = !busy,
                    onClick = { onEvent(SignInEvent.UsePassword) },
                )
            } else if (page == AuthStep.PASSWORD) {
                TextButton(
                    stringResource(R.string.login_form_sendCode),
                    enabled = !busy,
                    onClick = { onEvent(SignInEvent.SendCode) },
                )
            } else if (page == AuthStep.CODE) {
                TextButton(
                    stringResource(R.string.login_form_changeEmail),
                    enabled = !busy,
                    onClick = { onEvent(SignInEvent.ChangeEmail) },
                )
            }
            // The consent text shows only during sign-up, on the email and names pages.
            if (creating && (page == AuthStep.EMAIL || page == AuthStep.NAMES)) {
                showConsentText(state)
            }
        }
    }
}

/** One row of the thread list: an optional place icon, the title and excerpt, and a waiting or running chip. */
@Composable
@JvmName("showThreadRow")
fun showThreadRow(
    row: ThreadItem,
    color: Color,
    selected: Boolean = true,
    onOpen: () -> Unit,
) {
    val colors = appColors()
    val device = row.device
    val excerpt = row.excerpt
    // Rows with an excerpt are 64dp tall for two lines; rows without one are 48dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(if (excerpt != null) 64.dp else 48.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(color)
            .clickable(onClick = onOpen)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // selected, true by default, only decides whether the place icon is drawn. No device means
        // the cloud icon; a device name means the computer icon, and the description names that
        // device.
        if (selected) {
            val label = device?.let { stringResource(R.string.threads_glyph_on, it) }
                ?: stringResource(R.string.threads_glyph_cloud)
            Icon(
                if (device == null) AppIcons.cloud else AppIcons.computer,
                contentDescription = label,
                modifier = Modifier.size(18.dp),
                tint = colors.muted,
            )
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // Without an excerpt, the title is dimmed and drawn in normal weight; with one, it is
            // in the text colour and medium weight.
            Text(
                row.title,
                color = if (excerpt != null) colors.text else colors.textSecondary,
                fontSize = 15.sp,
                fontWeight = if (excerpt != null) FontWeight.Medium else FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            if (excerpt != null) {
                Text(
                    excerpt,
                    color = colors.muted,
                    fontSize = 13.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
        // Waiting takes precedence over running; with neither flag set, no chip is drawn.
        if (row.waiting) {
            showIconLabel(stringResource(R.string.threads_state_waiting), colors.waiting, AppIcons.waiting)
        } else if (row.running) {
            showIconLabel(stringResource(R.string.threads_state_running), colors.running, null)
        }
    }
}

/** Rounded search field, 44 tall, with a search icon and a placeholder while empty. */
@Composable
fun showSearchField(text: String, modifier: Modifier, onChange: (String) -> Unit) {
    val colors = appColors()
    val placeholder = stringResource(R.string.threads_search_label)
    Row(
        modifier = modifier
            .height(44.dp)
            .clip(RoundedCornerShape(22.dp))
            .background(colors.field)
            .border(1.dp, colors.fieldBorder, RoundedCornerShape(22.dp))
            .padding(horizontal = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(AppIcons.search, contentDescription = null, modifier = Modifier.size(18.dp), tint = colors.muted)
        // The placeholder sits in the Box under the text field and is composed only while text is
        // empty, so it disappears with the first character.
        Box(modifier = Modifier.weight(1f)) {
            if (text.isEmpty()) {
                Text(placeholder, color = colors.muted, fontSize = 16.sp, maxLines = 1)
            }
            // A controlled field that shows text and reports each edit through onChange;
            // contentDescription gives it the placeholder as its accessible name.
            BasicTextField(
                text,
                onChange,
                modifier = Modifier.fillMaxWidth().semantics { contentDescription = placeholder },
                textStyle = TextStyle(color = colors.text, fontSize = 16.sp),
                singleLine = true,
                cursorBrush = SolidColor(colors.text),
            )
        }
    }
}

/** Current workspace name that opens a menu of the workspaces; disabled while [selected] is set. */
@Composable
fun showWorkspacePicker(choice: Workspaces, selected: Boolean, onPick: (String) -> Unit) {
    val colors = appColors()
    var open by remember { mutableStateOf(false) }
    // Falls back to the first workspace when current matches none. first() throws on an empty
    // list, which the threads screen avoids by showing the picker only for two or more workspaces.
    val item = choice.all.firstOrNull { it.id == choice.current } ?: choice.all.first()
    val switchLabel = stringResource(R.string.workspace_switch)
    val currentLabel = stringResource(R.string.workspace_current)
    Box(modifier = Modifier.padding(horizontal = 8.dp)) {
        // While selected is set, the click is disabled so the menu cannot open. The merged
        // semantics announce the switch action, with the current workspace name as state.
        Row(
            modifier = Modifier
                .heightIn(min = 44.dp)
                .clip(RoundedCornerShape(8.dp))
                .clickable(enabled = !selected, onClickLabel = switchLabel, role = Role.Button) { open = true }
                .semantics(mergeDescendants = true) {
                    contentDescription = switchLabel
                    stateDescription = item.name
                }
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                item.name,
                modifier = Modifier.weight(1f, fill = false),
                color = colors.textSecondary,
                fontSize = 15.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Icon(
                AppIcons.chevronDown,
                contentDescription = null,
                modifier = Modifier.padding(start = 4.dp).size(18.dp),
                tint = colors.muted,
            )
        }
        // The menu is anchored in the same Box as the row, so it opens next to the current
        // workspace name.
        DropdownMenu(
            expanded = open,
            onDismissRequest = { open = false },
            containerColor = colors.background,
        ) {
            // Every workspace is listed and the current one gets a trailing label. Picking closes
            // the menu and reports the id, even when the current workspace is picked again.
            choice.all.forEach { workspace ->
                DropdownMenuItem(
                    text = { Text(workspace.name, color = colors.text, fontSize = 15.sp) },
                    onClick = {
                        open = false
                        onPick(workspace.id)
                    },
                    trailingIcon = if (workspace.id == item.id) {
                        { Text(currentLabel, color = colors.muted, fontSize = 13.sp) }
                    } else {
                        null
                    },
                )
            }
        }
    }
}

/**
 * Runs [block] on the IO dispatcher. A thrown exception is logged and gives null; an unauthorized
 * answer calls [onError] and gives null.
 */
suspend fun callApiSafely(tag: String, onError: () -> Any?, block: () -> Any?): ApiAnswer? {
    val result: ApiAnswer? = try {
        // block runs on the IO dispatcher and its result is cast to ApiAnswer?; a result of any
        // other type throws ClassCastException, which the generic catch turns into null.
        withContext(Dispatchers.IO) { block() as ApiAnswer? }
    } catch (cause: CancellationException) {
        // Cancellation is rethrown ahead of the generic catch, so a cancelled caller stops instead
        // of carrying on with null.
        throw cause
    } catch (cause: Exception) {
        // Logs only the exception's class name, not its message, under the caller's tag.
        Log.w(tag, "an api call failed: ${cause.javaClass.simpleName}")
        null
    }
    // An unauthorized answer is treated like a failure: onError runs once, and the caller gets
    // null, as it does after a thrown exception.
    if (result != null && result.isUnauthorized) {
        onError()
        return null
    }
    return result
}

/** Whether the current step's input can be submitted. */
fun isFormValid(s: SignInState): Boolean {
    // While busy, no step can be submitted, whatever its input.
    if (s.busy) return false
    return when (s.page) {
        AuthStep.EMAIL -> {
            val v = s.email.trim()
            val at = v.indexOf('@')
            at > 0 && at == v.lastIndexOf('@')
                && v.indexOf('.', at) > at + 1
                && !v.endsWith(".")
                && v.none { it.isWhitespace() }
        }
        // Any non-empty password passes, including one of only spaces, since the password is not
        // trimmed.
        AuthStep.PASSWORD -> s.password.isNotEmpty()
        AuthStep.NAMES -> s.firstName.isNotBlank() && s.lastName.isNotBlank()
        // The code is trimmed before its length is checked; e.g. " 12345 " has 5 characters and
        // fails, and "123456" passes.
        AuthStep.CODE, AuthStep.MFA -> s.code.trim().length >= 6
        // The cover has no input, so it never submits.
        AuthStep.COVER -> false
    }
}

/** Drops all whitespace and upper-cases the rest. */
fun normalizeCode(value: String): String {
    val builder = StringBuilder()
    for (ch in value) {
        if (!ch.isWhitespace()) builder.append(ch)
    }
    // Locale.ROOT keeps upper-casing independent of the device language; e.g. " ab 12 " becomes
    // "AB12".
    return builder.toString().uppercase(Locale.ROOT)
}

/** The message resource for an error code. */
fun errorMessageRes(code: String, extra: String?, page: AuthStep): Int {
    // Unknown codes fall back to the generic message. access_denied is refined by extra, so only
    // the deletion marker gives the deletion message and any other or null extra gives the
    // disabled message.
    return when (code) {
        "unavailable", "server_error", "temporarily_unavailable" ->  R.string.login_errors_unavailable
        "rate_limited" -> R.string.login_errors_tooMany
        "invalid_session" -> R.string.login_errors_expired
        "access_denied" -> when (extra) {
            "auth.account-deletion-scheduled" -> R.string.login_errors_deletion
            else -> R.string.login_errors_disabled
        }
        "auth.invalid-credentials" -> {
            // Invalid credentials read as a bad code on the code and MFA steps; e.g.
            // ("auth.invalid-credentials", null, PASSWORD) gives login_errors_badCredentials, and
            // the same code on MFA gives login_errors_badCode.
            if (page == AuthStep.CODE || page == AuthStep.MFA)
                R.string.login_errors_badCode
            else
                R.string.login_errors_badCredentials
        }
        "auth.link-invalid", "auth.login-code-invalid" ->
            R.string.login_errors_badCode
        "auth.mfa-expired" -> R.string.login_errors_expired
        "auth.account-locked" -> R.string.login_errors_locked
        else ->  R.string.login_errors_generic
    }
}
