/*
 * Draws the settings screens' building blocks in Compose: a page header, a titled card group, and
 * rows for a switch, slider, dropdown, text field, label with value, clickable status line and
 * button menu. Each row shows the value its caller passes and reports edits through a callback.
 * The only state a row keeps of its own is transient: the slider's in-drag value and the menus'
 * open flags. Rows share RowTitle and 14 dp side padding, so titles line up inside a SettingsGroup
 * card.
 */
@file:JvmName("SettingsKit")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The settings widget kit. The decompiled screens call these through SettingsComponents under
// their own names (toggle/switchRow, slider/sliderRow, dropdown/dropdownRow, textField,
// infoText/infoRow/InfoLine, section, settingsItem, SelectableLine, listRow).

/** A page title with an optional subtitle and back button. */
@Composable
fun PageHeader(title: String, subtitle: String? = null, onBack: (() -> Unit)? = null) {
    // The back button appears only when onBack is given.
    Row(Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        if (onBack != null) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }
        }
        Column {
            Text(title, fontSize = 22.sp, fontWeight = FontWeight.SemiBold)
            if (subtitle != null) Text(subtitle, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/** A titled card holding settings rows. */
@Composable
fun SettingsGroup(title: String, content: @Composable ColumnScope.() -> Unit) {
    // The title sits above the card, and the rows passed as a ColumnScope lambda stack top to
    // bottom inside it.
    Column(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        Text(title, fontSize = 13.sp, color = MaterialTheme.colorScheme.primary, modifier = Modifier.padding(horizontal = 4.dp, vertical = 4.dp))
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(vertical = 6.dp), content = content)
        }
    }
}

@Composable
fun HSpacer(dp: Int) {
    // The Int becomes dp here, so HSpacer(8) gives an 8 dp gap that adds width only.
    Spacer(Modifier.width(dp.dp))
}

@Composable
private fun RowTitle(title: String, subtitle: String?, modifier: Modifier) {
    Column(modifier) {
        Text(title, fontSize = 15.sp)
        if (subtitle != null) Text(subtitle, fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

@Composable
fun SwitchRow(title: String, subtitle: String? = null, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the title the width the switch leaves, which pushes the switch to the
        // row's end and lets a long title wrap.
        RowTitle(title, subtitle, Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onChange)
    }
}

/** A slider whose value is kept while dragging and handed to [onChange] when the drag ends. */
@Composable
fun SliderRow(
    title: String, subtitle: String? = null, value: Float, range: ClosedFloatingPointRange<Float>, steps: Int,
    label: (Float) -> String = { it.toInt().toString() }, onChange: (Float) -> Unit,
) {
    // Keyed on value: a drag changes only current, and a new value from the caller rebuilds it.
    // Example: value is 512 and the user drags to 1024; the label shows 1024 at once and
    // onChange(1024f) fires on release. Once the caller passes 1024 back, the state restarts from
    // it.
    var current by remember(value) { mutableFloatStateOf(value) }
    Column(Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 6.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            RowTitle(title, subtitle, Modifier.weight(1f))
            // label reads current, not value, so the text follows the thumb; the default
            // truncates, showing 3.9 as 3.
            Text(label(current), fontSize = 13.sp, color = MaterialTheme.colorScheme.primary)
        }
        // onChange runs once per gesture, from onValueChangeFinished, not on each move. steps
        // counts the stops between the ends, so range 0..100 with steps 9 snaps to multiples of
        // 10.
        Slider(value = current, onValueChange = { current = it }, valueRange = range, steps = steps, onValueChangeFinished = { onChange(current) })
    }
}

/** A choice among [options] (stored key to shown label). */
@Composable
fun DropdownRow(title: String, subtitle: String? = null, options: List<Pair<String, String>>, selectedKey: String, onSelect: (String) -> Unit) {
    // The open flag belongs to this row and starts closed.
    var expanded by remember { mutableStateOf(false) }
    Row(Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        RowTitle(title, subtitle, Modifier.weight(1f))
        Box {
            // Shows the label of the first option whose key equals selectedKey. With no match it
            // shows the raw key, so a stored value absent from options still appears.
            TextButton(onClick = { expanded = true }) { Text(options.firstOrNull { it.first == selectedKey }?.second ?: selectedKey) }
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                // Picking an item reports its key, not its label, and closes the menu; tapping
                // outside only closes it.
                options.forEach { (key, label) ->
                    DropdownMenuItem(text = { Text(label) }, onClick = { onSelect(key); expanded = false })
                }
            }
        }
    }
}

@Composable
fun TextFieldRow(title: String, value: String, hint: String? = null, placeholder: String? = null, numeric: Boolean = false, onChange: (String) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 6.dp)) {
        // The field is controlled: it shows value as passed, so the caller must feed onChange's
        // text back or typing has no visible effect. numeric only changes the keyboard; nothing
        // here filters input.
        OutlinedTextField(
            value = value, onValueChange = onChange, modifier = Modifier.fillMaxWidth(), singleLine = true,
            label = { Text(title) },
            placeholder = placeholder?.let { { Text(it) } },
            keyboardOptions = if (numeric) KeyboardOptions(keyboardType = KeyboardType.Number) else KeyboardOptions.Default,
        )
        if (hint != null) Text(hint, fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** A label and its value on one line. */
@Composable
fun InfoLine(label: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 6.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, fontSize = 14.sp, modifier = Modifier.padding(end = 12.dp))
        // The value takes what the label leaves and wraps there, so a long path never squeezes the label.
        Text(value, fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = TextAlign.End, modifier = Modifier.weight(1f, fill = false))
    }
}

/** A clickable row: title with a status on the right and a subtitle below. */
@Composable
fun SelectableLine(title: String, status: String, subtitle: String, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded row reacts to a tap, not just its
    // content.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 14.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        RowTitle(title, subtitle, Modifier.weight(1f))
        Text(status, fontSize = 12.sp, color = MaterialTheme.colorScheme.primary)
    }
}

/** A text button opening a menu of [options] (key to label). */
@Composable
fun ListRow(title: String, options: List<Pair<String, String>>, onSelect: (String) -> Unit) {
    // Unlike DropdownRow, the button always shows the fixed title and marks no option as selected.
    var expanded by remember { mutableStateOf(false) }
    Box {
        TextButton(onClick = { expanded = true }) { Text(title) }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            options.forEach { (key, label) ->
                DropdownMenuItem(text = { Text(label) }, onClick = { onSelect(key); expanded = false })
            }
        }
    }
}
