/*
 * Shows the details of one MVersion as a height-capped panel: a title, a scrolling middle part and
 * an optional action row at the bottom. The middle part shows the names, label/value rows built
 * from the version's subtype, a non-blank description and an update prompt. Each action appears
 * only when its callback is non-null, so callers choose the buttons by passing or omitting
 * lambdas.
 */
package yuku.alkitab.versionmanager

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import org.sabda.alkitab.R
import yuku.alkitab.base.model.MVersion
import yuku.alkitab.base.model.MVersionDb
import yuku.alkitab.base.model.MVersionInternal
import yuku.alkitab.base.model.MVersionPreset

@Composable
fun VersionDetailsContent(
    version: MVersion,
    onDeleteClick: (() -> Unit)? = null,
    onPrimaryClick: (() -> Unit)? = null,
    onSecondaryClick: (() -> Unit)? = null,
    onUpdateClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    // Internal is checked before preset. Any version that is neither, MVersionDb included, gets
    // the ed_type_db label.
    val typeName = stringResource(
        when (version) {
            is MVersionInternal -> R.string.ed_type_internal
            is MVersionPreset -> R.string.ed_type_preset
            else -> R.string.ed_type_db
        },
    )
    // Pairs of label resource id and value text, always in the order type, locale, file. Example:
    // a preset with a blank locale yields two rows, type and default file name.
    val infoRows = buildList {
        add(R.string.ed_type_key to typeName)
        // ifBlank turns an empty or whitespace-only locale into null, so the locale row is skipped
        // for both null and blank values.
        version.locale?.ifBlank { null }?.let {
            add(R.string.ed_locale_locale to it)
        }
        // Only presets and MVersionDb get a file row, showing preset_name or filename. Internal
        // versions and other subtypes get none.
        when (version) {
            is MVersionPreset -> add(R.string.ed_default_filename_file to version.preset_name)
            is MVersionDb -> add(R.string.ed_stored_in_file to version.filename)
            else -> Unit
        }
    }

    // The height cap is 85% of the screen height in dp. For example, an 800dp screen caps the
    // panel at 680dp.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(max = (LocalConfiguration.current.screenHeightDp * 0.85f).dp)
            .navigationBarsPadding()
            .padding(horizontal = 24.dp),
    ) {
        Text(
            text = stringResource(R.string.ed_version_details),
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.semantics { heading() },
        )
        Spacer(Modifier.height(20.dp))

        // With weight(1f, fill = false), the middle part takes only the space left over, and no
        // more than its content needs. Long content then scrolls here, and the title and action
        // row stay on screen instead of being pushed past the height cap.
        Column(
            modifier = Modifier
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Names block (shortName + longName); a blank shortName is not rendered.
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                version.shortName?.ifBlank { null }?.let {
                    Text(
                        text = it,
                        style = MaterialTheme.typography.titleMedium,
                        color = MaterialTheme.colorScheme.primary,
                    )
                }
                // The long name is always drawn, as empty text when it is null, unlike the short
                // name above.
                Text(
                    text = version.longName ?: "",
                    style = MaterialTheme.typography.bodyLarge,
                )
            }

            // Each row shows a muted label above its value, in the order they were added to
            // infoRows.
            for ((labelRes, value) in infoRows) {
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(
                        text = stringResource(labelRes),
                        style = MaterialTheme.typography.labelLarge,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                    Text(
                        text = value,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }

            // The description is shown only when it is neither null nor blank.
            version.description?.ifBlank { null }?.let { description ->
                Text(
                    text = description,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

            // The update prompt and its button appear only when onUpdateClick is given.
            onUpdateClick?.let { click ->
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(
                        text = stringResource(R.string.ed_details_update_available),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    TextButton(onClick = click) {
                        Text(stringResource(R.string.ed_details_update_version))
                    }
                }
            }

            // Together with the 16dp spacing, this adds 20dp of room below the last item before
            // the divider.
            Spacer(Modifier.height(4.dp))
        }

        // onUpdateClick does not count here. With no delete, primary or secondary callback, the
        // divider and button row are left out and only a 16dp bottom gap is drawn.
        if (onDeleteClick == null && onPrimaryClick == null && onSecondaryClick == null) {
            Spacer(Modifier.height(16.dp))
        } else {
            HorizontalDivider(modifier = Modifier.padding(top = 12.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Delete is drawn in the error color and aligned to the start of the left
                // half-width cell.
                if (onDeleteClick != null) {
                    TextButton(
                        onClick = onDeleteClick,
                        modifier = Modifier
                            .weight(1f)
                            .wrapContentWidth(Alignment.Start),
                        colors = ButtonDefaults.textButtonColors(
                            contentColor = MaterialTheme.colorScheme.error,
                        ),
                    ) {
                        Text(stringResource(R.string.ed_menu_delete))
                    }
                } else {
                    // This empty weighted cell keeps the other button in the right half when there
                    // is no delete action.
                    Spacer(Modifier.weight(1f))
                }

                // Primary takes precedence. When both primary and secondary callbacks are given,
                // only the primary button is shown. When neither is given, the right half stays
                // empty.
                if (onPrimaryClick != null) {
                    Button(
                        onClick = onPrimaryClick,
                        modifier = Modifier
                            .weight(1f)
                            .wrapContentWidth(Alignment.End),
                    ) {
                        Text(stringResource(R.string.ed_details_primary_set_as_selected))
                    }
                } else if (onSecondaryClick != null) {
                    Button(
                        onClick = onSecondaryClick,
                        modifier = Modifier
                            .weight(1f)
                            .wrapContentWidth(Alignment.End),
                    ) {
                        Text(stringResource(R.string.ok))
                    }
                }
            }
        }
    }
}
