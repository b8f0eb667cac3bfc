// Stand-in for PromptLibrary's PromptButtonListener (me.leefeng.promptlibrary): told when its button is chosen.
package me.leefeng.promptlibrary;

public interface PromptButtonListener {
    void onClick(PromptButton button);
}
