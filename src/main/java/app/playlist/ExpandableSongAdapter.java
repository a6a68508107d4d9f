/*
 * Feeds an expandable list with named groups and the text items under each, where each group name
 * keys its item list in the children map. Row views are inflated only when no recycled view is
 * passed in. Each render repaints the background from selectedGroup and selectedChild, so a reused
 * row never keeps another row's highlight. A group row is highlighted only while selectedChild is
 * -1; a child row is highlighted only when both indices match. Each row's popup button is tagged
 * with a map holding the group position under key 0 and the child position under key 1.
 */
package app.playlist;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.soltarix.szvu.R;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class ExpandableSongAdapter extends BaseExpandableListAdapter {

    public Context context;
    public List<String> groups;

    public LinkedHashMap<String, List<String>> children;

    public View selectedView = null;
    public int selectedGroup = -1;
    public int selectedChild = -1;

    public ExpandableSongAdapter(Context context, List<String> groups, LinkedHashMap<String,List<String>> children) {
        this.context = context;
        this.groups = groups;
        this.children = children;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The child list is found by the group's name, not its position, so two groups with the
        // same name share one list.
        return children.get(groups.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which is consistent with hasStableIds returning false below.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        String childText = (String) getChild(groupPosition, childPosition);

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_item, null);
        }

        if (selectedGroup == groupPosition && selectedChild == childPosition) {
            selectedGroup = groupPosition;
            selectedChild = childPosition;

            convertView.setBackgroundResource(R.color.songSelect);
        } else {
            // Resource 0 removes the background; this is needed because a recycled view may still
            // carry the highlight it had for another row.
            convertView.setBackgroundResource(0);
        }

        TextView txtListChild = (TextView) convertView.findViewById(R.id.expandedListItem);
        txtListChild.setText(childText);


        Button button = (Button) convertView.findViewById(R.id.showPopupSongInPL);
        // Keys 0 and 1 hold the group and child positions, e.g. {0=2, 1=5} for the sixth song of
        // the third group.
        HashMap<Integer, Integer> positions = new HashMap<Integer, Integer>();
        positions.put(0, groupPosition);
        positions.put(1, childPosition);
        button.setTag(positions);

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Any failure counts as zero children, including a group name with no entry in children (a
        // null list) or a position out of range.
        try {
            return children.get(groups.get(groupPosition)).size();
        } catch (Exception ex) {
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String groupText = (String) getGroup(groupPosition);

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_group, null);
        }

        // A group is shown as selected only when no child is selected in it, so the group and its
        // child are never highlighted together.
        if (groupPosition == selectedGroup && selectedChild == -1) {
            convertView.setBackgroundResource(R.color.songSelect);
        } else {
            convertView.setBackgroundResource(0);
        }

        TextView txtListChild = (TextView) convertView.findViewById(R.id.listTitle);
        txtListChild.setTypeface(null, Typeface.BOLD);
        txtListChild.setText(groupText);

        Button button = (Button) convertView.findViewById(R.id.showPopup);
        HashMap<Integer, Integer> positions = new HashMap<Integer, Integer>();
        positions.put(0, groupPosition);
        // A null child position marks the tag as belonging to a group row rather than a song row.
        positions.put(1, null);
        button.setTag(positions);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
