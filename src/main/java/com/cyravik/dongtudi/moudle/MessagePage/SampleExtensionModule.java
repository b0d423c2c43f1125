/*
 * Supplies the chat input plugins: a new list on each call holding BaiDuLocationPlugin,
 * ImagePlugin and FilePlugin, in that order. The conversationType argument is ignored, so every
 * conversation type gets the same three.
 */
package com.cyravik.dongtudi.moudle.MessagePage;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imkit.widget.provider.FilePlugin;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class SampleExtensionModule extends DefaultExtensionModule {

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> pluginModules = new ArrayList<>();
        pluginModules.add(new BaiDuLocationPlugin()); //百度定位插件
        pluginModules.add(new ImagePlugin());  //图片插件
        pluginModules.add(new FilePlugin());
        return pluginModules;
    }
}
