/*
 * Turns protocol messages into dialog, button and text models, builds a fixed default Settings,
 * and acts as a small helper for several interfaces. The `kind` value set by the constructors
 * decides how the size checks, buffer reads, executor thread names and toString behave. The other
 * interface methods ignore it. `parse` discards its JSON and returns the same hard-coded defaults
 * as `defaultSettings`. `createExecutor` and `releaseExecutor` form a pair: the executor one
 * creates is the one the other shuts down.
 */
package app.config;

import android.text.TextUtils;

import builders.ActionModelBuilder;

import com.google.firebase.components.ComponentRegistrar;

import components.ComponentSpec;
import components.RegistrarProcessor;

import core.SizeInspector;
import core.SizedEntry;
import core.SizedNode;

import features.FeatureFlags;

import functions.Mapper;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import messages.ActionProto;
import messages.ButtonProto;
import messages.TextProto;

import model.ActionModel;
import model.ButtonModel;
import model.TextModel;

import org.json.JSONObject;

import session.SessionConfig;

import time.CurrentTimeProvider;

import tracing.FactoryWrapper;

import transport.BufferReader;
import transport.ExecutorResource;
import transport.InputBuffer;
import transport.PortSource;
import transport.ServiceOption;
import transport.Threads;

/**
 * Only getSize, isComplete, readFrom, newCachedExecutor and toString read `kind`; apply,
 * getDefaultPort, processComponents, parse and the static builders ignore it.
 */
public final class MultiStrategy implements SettingsParser, RegistrarProcessor, SizeInspector, ExecutorResource, PortSource, BufferReader, ServiceOption, Mapper {

    /** Selects which of the merged behaviours this instance provides. */
    public int kind;

    public MultiStrategy() {
        // Kind 11 makes getSize and isComplete cast their argument to SizedEntry.
        this(11);
    }

    /**
     * Starts from newBuilder, so the action URL is already set. A button proto equal to the
     * default instance leaves the button unset. Any other button proto must carry both a non-empty
     * color and text, or an IllegalArgumentException is thrown before build.
     */
    public static ActionModel buildDialog(ActionProto actionProto, ButtonProto buttonProto) {
        ActionModelBuilder newBuilder = newBuilder(actionProto);
        if (!buttonProto.equals(ButtonProto.getDefaultInstance())) {
            // An empty color string becomes null, so the check below rejects it.
            String buttonColor = !TextUtils.isEmpty(buttonProto.getButtonHexColor()) ? buttonProto.getButtonHexColor() : null;
            TextModel text = null;
            if (buttonProto.hasText()) {
                text = buildTextModel(buttonProto.getText());
            }
            // Color is checked before text, so a button missing both reports the color error. Text
            // that is present but has an empty color fails earlier, inside buildTextModel.
            if (TextUtils.isEmpty(buttonColor)) {
                throw new IllegalArgumentException("Button model must have a color");
            }
            if (text == null) {
                throw new IllegalArgumentException("Button model must have text");
            }
            newBuilder.button = new ButtonModel(text, buttonColor);
        }
        return newBuilder.build();
    }

    /**
     * Only the color is required. Empty text becomes null and is accepted, so text "" with color
     * "#fff" yields a model with null text and "#fff".
     */
    public static TextModel buildTextModel(TextProto textProto) {
        String hexColor = !TextUtils.isEmpty(textProto.getHexColor()) ? textProto.getHexColor() : null;
        String text = !TextUtils.isEmpty(textProto.getText()) ? textProto.getText() : null;
        if (TextUtils.isEmpty(hexColor)) {
            throw new IllegalArgumentException("Text model must have a color");
        }
        return new TextModel(text, hexColor);
    }

    /**
     * The time provider is not used; expiry is wall-clock now plus 3600 * 1000 = 3,600,000 ms.
     * Every value equals the fallback SettingsStrategy.parse uses when the matching JSON key is
     * absent.
     */
    public static Settings defaultSettings(CurrentTimeProvider currentTimeProvider) {
        SessionConfig sessionConfig = new SessionConfig(8, 4);
        FeatureFlags featureFlags = new FeatureFlags(true, false, false);
        return new Settings(System.currentTimeMillis() + 3600 * 1000, sessionConfig, featureFlags, 10.0d, 1.2d, 60);
    }

    public static ActionModelBuilder newBuilder(ActionProto actionProto) {
        ActionModelBuilder builder = new ActionModelBuilder(16, null);
        // An empty action URL leaves the builder's own default in place.
        if (!TextUtils.isEmpty(actionProto.getActionUrl())) {
            builder.actionUrl = actionProto.getActionUrl();
        }
        return builder;
    }

    @Override
    public final Object apply(Object t) {
        return t;
    }

    @Override
    public final Object createExecutor() {
        // The thread-name pattern depends on kind, as chosen in newCachedExecutor.
        return newCachedExecutor();
    }

    @Override
    public final int getDefaultPort() {
        return 443;
    }

    @Override
    public final int getSize(Object obj) {
        switch (this.kind) {
            case 11:
                return ((SizedEntry) obj).getSize();
            default:
                return ((SizedNode) obj).getSize();
        }
    }

    @Override
    public final boolean isComplete(Object obj) {
        switch (this.kind) {
            case 11:
                return ((SizedEntry) obj).isComplete();
            default:
                return ((SizedNode) obj).isComplete();
        }
    }

    @Override
    public final List processComponents(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (ComponentSpec component : componentRegistrar.getComponents()) {
            String name = component.name;
            if (name != null) {
                component = new ComponentSpec(name, component.providedInterfaces, component.dependencies, component.instantiation, component.type, new FactoryWrapper(1, component, name), component.publishedEvents);
            }
            arrayList.add(component);
        }
        return arrayList;
    }

    @Override
    public final int readFrom(InputBuffer inputBuffer, int length, Object target, int offset) throws IOException {
        int kind = this.kind;
        if (kind != 13) {
            if (kind != 14) {
                inputBuffer.writeTo((OutputStream) target, length);
                return 0;
            }
            inputBuffer.readToArray((byte[]) target, offset, length);
            return offset + length;
        }
        return inputBuffer.readUnsignedByte();
    }

    @Override
    public final void releaseExecutor(Object obj) {
        ((ExecutorService) obj).shutdown();
    }

    public final ExecutorService newCachedExecutor() {
        int i = this.kind;
        // Kind 16 uses the default-executor name pattern and every other kind the okhttp one. A
        // cached pool creates threads on demand and reuses idle ones.
        if (i != 16) {
            return Executors.newCachedThreadPool(Threads.namedFactory("grpc-okhttp-%d"));
        }
        return Executors.newCachedThreadPool(Threads.namedFactory("grpc-default-executor-%d"));
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 10:
                return "service config is unused";
            case 16:
                return "grpc-default-executor";
            case 20:
                return "IdentityFunction";
            default:
                return super.toString();
        }
    }

    public MultiStrategy(int i) {
        this.kind = i;
    }

    /**
     * The argument is ignored; this constructor sets kind 12.
     */
    public MultiStrategy(Object tag) {
        this(12);
    }

    @Override
    public final Settings parse(CurrentTimeProvider currentTimeProvider, JSONObject json) {
        // Both arguments are ignored, so any JSON yields the same defaults with a fresh one-hour
        // expiry.
        return defaultSettings(currentTimeProvider);
    }
}
