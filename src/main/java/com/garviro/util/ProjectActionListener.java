package com.garviro.util;

/**
 * What ProjectListRenderer reports back to the screen that owns the list. The position is the
 * index of the row in the rendered list; the name is its project (or part) name.
 */
public interface ProjectActionListener {

    /** A row was deleted from the list (the renderer already took it out of the data). */
    void onRemoveProject(int projectId, String projectName);

    /** The fee of a project row was tapped while editing: the screen asks for the new fee. */
    void onFillProjectFee(int projectId, String projectName);
}
