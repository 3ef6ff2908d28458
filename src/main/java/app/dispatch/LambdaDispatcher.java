/*
 * Builds one of many lazily created values, chosen by an integer code fixed at construction,
 * behind a single no-argument invoke(). invoke() switches on kind and either computes the value
 * inline or hands off to computeSupertypes, getAnnotationMap or createResult, which switch on the
 * same code again for the cases they share. The captured target is cast to whatever type that code
 * expects, so a code paired with the wrong target fails with ClassCastException. Any Throwable
 * raised inside invoke() leaves through rethrow, so reflective checked exceptions escape without
 * being declared.
 */
package app.dispatch;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.h1_2;
import androidx.lifecycle.v0_2;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.viewbinding.ViewBindings;

import ads.CollapsibleAdHandler;

import com.android.billingclient.api.BillingClient;

import binaries.BinaryClass;

import builders.ListAccumulator;

import builtins.BuiltIns;
import builtins.Capabilities;
import builtins.KnownNames;
import builtins.PrimitiveKind;

import kotlin.jvm.internal.Intrinsics;

import collectionsext.EmptyMapHolder;
import collectionsext.SetOps;

import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.iap.IapActivity;
import com.draveren.radar.camera.prank.view.activity.GhostTypeSuccessActivity;
import com.draveren.radar.camera.prank.view.activity.LanguageActivity;
import com.draveren.radar.camera.prank.view.activity.SelectGhostTypeActivity;
import com.draveren.radar.camera.prank.view.activity.SplashActivity;

import components.ScopeComponents;

import constants.Constant;
import constants.EnumConstant;
import constants.IntegerLiteralConstructor;

import databinding.SplashBinding;

import declarations.ClassLookup;
import declarations.RetentionKind;

import descriptors.LazyScopeSource;
import descriptors.ModuleView;

import deserialized.DeserializedScope;

import app.inject.NoInternetDialog;

import kotlin.jvm.functions.Function0;

import holders.ValueHolder;

import kotlin.jvm.internal.Lambda;
import internal.ClassHandle;
import internal.ReflectionAccess;

import iterators.ArrayIterators;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javaannotations.ArgumentNames;
import javaannotations.RetentionDescriptor;
import javaannotations.TargetDescriptor;
import javaannotations.TargetMapper;

import javaargs.AnnotationArgument;
import javaargs.EnumArgument;

import javascopes.PackageFragmentView;
import javascopes.PackageScope;

import jvm.JvmBuiltInsHolder;
import jvm.JvmSettings;

import kreflect.ClassInfo;

import lists.ListUtils;

import modules.ScopeHolder;

import names.ClassRef;
import names.QualifiedName;
import names.SimpleName;

import nullability.ReportSettings;
import nullability.Severity;

import properties.ObservedValue;

import queries.SqlTask;

import reflect.CallableView;
import reflect.PropertyGetter0;
import reflect.PropertyGetter1;
import reflect.PropertyGetter2;
import reflect.PropertyView0;
import reflect.PropertyView1;
import reflect.PropertyView2;
import reflect.ReflectSupport;
import reflect.TypeParameterView;
import reflect.TypeView;

import reflectargs.ReflectEnumArgument;

import rendering.OptionProperty;
import rendering.RenderOptions;
import rendering.Renderer;

import scopes.Scope;

import sizing.CollectionSizes;

import sqlite.OpenHelperConfig;
import sqlite.OpenHelperImpl;

import text.StringOps;

import tuples.Couple;
import kotlin.Unit;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaArrayAnnotationArgument;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaArrayAnnotationArgument;

import types.BasicType;
import types.Projection;
import types.ProjectionImpl;
import types.TypeRef;
import types.TypeVariance;

import util.MiscUtils;

import views.PostingView;
import views.ViewTask;

/**
 * No-argument function whose result is chosen by {@code kind}; {@code target} is the captured value.
 */
public final class LambdaDispatcher extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke() and again in the helper methods; it is final, so a given
     * instance always produces the same kind of result. Codes 5, 6, 7, 17, 24 and 25 are routed to
     * helpers, and any code outside 0 to 28 falls through to computeSupertypes.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch; its runtime type must match what that branch casts to.
     */
    public final Object target;

    public LambdaDispatcher(Object target, int kind) {
        // Arity 0 matches Function0, the only invoke() this class implements.
        super(0);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Shared by code 17 and by invoke()'s default branch. Code 17 maps each upper bound of a type
     * parameter to a TypeView. Every other code treats target as an integer literal constructor
     * and returns Comparable<in literal type>, plus Number when the literal could be an integer
     * primitive.
     */
    public final List computeSupertypes() {
        switch (this.kind) {
            case 17: {
                List upperBounds = ((TypeParameterView) this.target).descriptor.getUpperBounds();
                Intrinsics.checkNotNullExpressionValue(upperBounds, "descriptor.upperBounds");
                Iterable bounds = (Iterable) upperBounds;
                // Presizes the list from the bound count when it is a collection, otherwise to 10.
                int size = CollectionSizes.sizeOrDefault(bounds, 10);
                ArrayList supertypes = new ArrayList<>(size);
                // Keeps declaration order, one TypeView per bound; an empty bound list yields an
                // empty list.
                for (TypeRef bound : (Iterable<TypeRef>) bounds) {
                    supertypes.add(new TypeView(bound, null));
                }
                return supertypes;
            }
            default: {
                BasicType[] comparable = new BasicType[1];
                IntegerLiteralConstructor constructor = (IntegerLiteralConstructor) this.target;
                BasicType comparableType = constructor.module.getBuiltIns().classByName("Comparable").defaultType();
                Intrinsics.checkNotNullExpressionValue(comparableType, "builtIns.comparable.defaultType");
                TypeVariance variance = TypeVariance.IN_VARIANCE;
                BasicType literalType = constructor.type;
                // Replaces Comparable's type argument with an in-projection of the literal's own
                // type, giving Comparable<in T>.
                comparable[0] = MiscUtils.replaceArguments(comparableType,
                        ListUtils.single(new ProjectionImpl(literalType, variance)), null, 2);
                ArrayList supertypes = ListUtils.newArrayList(comparable);
                ModuleView module = constructor.module;
                Intrinsics.checkNotNullParameter(module, "<this>");
                // The four integer primitives that a literal may become; order only affects how
                // soon the loop below stops.
                BasicType[] primitives = new BasicType[4];
                BuiltIns intBuiltIns = module.getBuiltIns();
                BasicType intType = intBuiltIns.primitiveType(PrimitiveKind.INT);
                if (intType == null) {
                    BuiltIns.reportNull(58);
                    throw null;
                }
                primitives[0] = intType;
                BuiltIns longBuiltIns = module.getBuiltIns();
                BasicType longType = longBuiltIns.primitiveType(PrimitiveKind.LONG);
                if (longType == null) {
                    BuiltIns.reportNull(59);
                    throw null;
                }
                primitives[1] = longType;
                BuiltIns byteBuiltIns = module.getBuiltIns();
                BasicType byteType = byteBuiltIns.primitiveType(PrimitiveKind.BYTE);
                if (byteType == null) {
                    BuiltIns.reportNull(56);
                    throw null;
                }
                primitives[2] = byteType;
                BuiltIns shortBuiltIns = module.getBuiltIns();
                BasicType shortType = shortBuiltIns.primitiveType(PrimitiveKind.SHORT);
                if (shortType == null) {
                    BuiltIns.reportNull(57);
                    throw null;
                }
                primitives[3] = shortType;
                Iterable primitiveTypes = (Iterable) (Collection) ListUtils.asList(primitives);
                // asList returns a non-empty collection here, so the loop always runs.
                if (!(primitiveTypes instanceof Collection) || !((Collection) primitiveTypes).isEmpty()) {
                    Iterator iterator = primitiveTypes.iterator();
                    TypeRef primitive;
                    // Number is added once any primitive integer type is possible.
                    do {
                        if (!iterator.hasNext()) {
                            return supertypes;
                        }
                        primitive = (TypeRef) iterator.next();
                    } while (!constructor.possibleTypes.contains(primitive));
                    BasicType numberType = module.getBuiltIns().classByName("Number").defaultType();
                    if (numberType == null) {
                        BuiltIns.reportNull(55);
                        throw null;
                    }
                    supertypes.add(numberType);
                    return supertypes;
                }
                return supertypes;
            }
        }
    }

    /**
     * Builds the argument map for a Java meta-annotation. Code 24 reads a retention argument and
     * code 25 (the default) reads a target argument. The result holds one entry under the matching
     * argument name, or is the shared empty map when the argument is missing, of another kind, or
     * cannot be mapped.
     */
    public final Map getAnnotationMap() {
        Map empty = EmptyMapHolder.instance;
        Map map = null;
        switch (this.kind) {
            case 24: {
                Map targetNames = TargetMapper.targetNames;
                AnnotationArgument argument = ((RetentionDescriptor) this.target).argument;
                EnumArgument enumArgument;
                // Only an enum argument can name a retention; anything else ends with the empty
                // map.
                if (argument instanceof EnumArgument) {
                    enumArgument = (EnumArgument) argument;
                } else {
                    enumArgument = null;
                }
                RetentionKind retentionKind;
                EnumConstant retention;
                // Looks up the enum entry's name in retentionNames; an unknown name gives null, so
                // no constant is built.
                if (enumArgument != null && (retentionKind = (RetentionKind) TargetMapper.retentionNames
                        .get(SimpleName.of(((ReflectEnumArgument) enumArgument).value.name()).text())) != null) {
                    retention = new EnumConstant(ClassRef.topLevel(KnownNames.retentionAnnotation),
                            SimpleName.of(retentionKind.name()));
                } else {
                    retention = null;
                }
                if (retention != null) {
                    SimpleName valueName = ArgumentNames.retentionArgument;
                    map = MiscUtils.singletonMap(new Couple(valueName, retention));
                }
                return map != null ? map : empty;
            }
            default: {
                AnnotationArgument argument = ((TargetDescriptor) this.target).argument;
                Constant targets;
                // An array argument maps all its elements, and a single enum argument is wrapped
                // as a one-element list, so both shapes go through mapTargets.
                if (argument instanceof JavaArrayAnnotationArgument) {
                    Map targetNames = TargetMapper.targetNames;
                    targets = TargetMapper.mapTargets(((ReflectJavaArrayAnnotationArgument) (JavaArrayAnnotationArgument) argument).getElements());
                } else if (argument instanceof EnumArgument) {
                    Map targetNames = TargetMapper.targetNames;
                    targets = TargetMapper.mapTargets(ListUtils.single(argument));
                } else {
                    targets = null;
                }
                if (targets != null) {
                    SimpleName valueName = ArgumentNames.targetArgument;
                    map = MiscUtils.singletonMap(new Couple(valueName, targets));
                }
                // A null result from mapTargets also falls back to the empty map.
                return map != null ? map : empty;
            }
        }
    }

    /**
     * Serves codes 5, 6 and 7, always passing true. Any code other than 5 or 6 reaches the default
     * and expects a SelectGhostTypeActivity target.
     */
    public final NoInternetDialog createResult() {
        switch (this.kind) {
            case 5:
                return new NoInternetDialog(true, (GhostTypeSuccessActivity) this.target);
            case 6:
                return new NoInternetDialog(true, (LanguageActivity) this.target);
            default:
                return new NoInternetDialog(true, (SelectGhostTypeActivity) this.target);
        }
    }

    @Override
    public final Object invoke() {
        // Every branch runs inside this try, so failures, including checked reflection exceptions
        // in code 27, surface unchanged through rethrow.
        try {
            switch (this.kind) {
                case 0: {
                    // Code 0 produces the store's file and claims its absolute path, so a second
                    // store on the same path fails instead of sharing it.
                    File file = (File) ((SingleFileDataStore) this.target).produceFile.invoke();
                    String absolutePath = file.getAbsolutePath();
                    // Only one store may be active per file.
                    synchronized (SingleFileDataStore.activeFilesLock) {
                        Set activeFiles = SingleFileDataStore.activeFiles;
                        if (activeFiles.contains(absolutePath)) {
                            throw new IllegalStateException(("There are multiple DataStores active for the same file: " + file
                                    + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).")
                                    .toString());
                        }
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "it");
                        activeFiles.add(absolutePath);
                    }
                    return file;
                }
                case 1:
                    return v0_2.e((h1_2) this.target);
                // Code 2 compiles the task's query as a statement on the writable database.
                case 2: {
                    SqlTask task = (SqlTask) this.target;
                    String sql = task.createQuery();
                    RoomDatabase database = (RoomDatabase) task.database;
                    Intrinsics.checkNotNullParameter(sql, "sql");
                    // These checks run before the database is opened, so a call from the main
                    // thread or from inside a suspending transaction fails before any SQL is
                    // compiled.
                    database.assertNotMainThread();
                    database.assertNotSuspendingTransaction();
                    return database.getOpenHelper().getWritableDatabase().compileStatement(sql);
                }
                case 3: {
                    // Code 3 builds the SQLite helper from the config.
                    OpenHelperConfig config = (OpenHelperConfig) this.target;
                    SQLiteOpenHelper helper;
                    // A named database with useNoBackupDirectory set is placed by absolute path
                    // under the no-backup directory. Otherwise the bare name, possibly null, is
                    // handed to the helper unchanged.
                    if (config.name != null && config.useNoBackupDirectory) {
                        Context context = config.context;
                        Intrinsics.checkNotNullParameter(context, "context");
                        File noBackupFilesDir = context.getNoBackupFilesDir();
                        Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "context.noBackupFilesDir");
                        String name = config.name;
                        File file = new File(noBackupFilesDir, name);
                        Context helperContext = config.context;
                        String absolutePath = file.getAbsolutePath();
                        ValueHolder holder = new ValueHolder((Object) null, 15);
                        SupportSQLiteOpenHelper.Callback callback = config.callback;
                        boolean allowDataLoss = config.allowDataLossOnRecovery;
                        helper = new OpenHelperImpl(helperContext, absolutePath, holder, callback, allowDataLoss);
                    } else {
                        Context context = config.context;
                        String name = config.name;
                        ValueHolder holder = new ValueHolder((Object) null, 15);
                        SupportSQLiteOpenHelper.Callback callback = config.callback;
                        boolean allowDataLoss = config.allowDataLossOnRecovery;
                        helper = new OpenHelperImpl(context, name, holder, callback, allowDataLoss);
                    }
                    // Applied after construction in both branches, so the write-ahead logging
                    // setting does not depend on the path chosen.
                    helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled);
                    return helper;
                }
                case 4: {
                    // Code 4 builds a billing client with pending purchases enabled and the same
                    // activity as the purchase listener.
                    IapActivity activity = (IapActivity) this.target;
                    BillingClient.Builder setup = BillingClient.newBuilder(activity);
                    setup.enablePendingPurchases();
                    setup.setListener((IapActivity) this.target);
                    return setup.build();
                }
                case 5:
                case 6:
                case 7:
                    return this.createResult();
                // Code 8 inflates the splash layout without attaching it to a parent, then
                // requires both child views before building the binding.
                case 8: {
                    View root = ((SplashActivity) this.target).getLayoutInflater().inflate(R.layout.activity_splash, null, false);
                    ImageView animationView = (ImageView) ViewBindings.findChildViewById(root, R.id.animation_load);
                    // A missing child throws NullPointerException naming the resource, so a layout
                    // that lacks either ID fails here rather than later through a null field.
                    if (animationView == null) {
                        String missingName = root.getResources().getResourceName(R.id.animation_load);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
                    } else {
                        TextView loadingView = (TextView) ViewBindings.findChildViewById(root, R.id.tv_loading);
                        if (loadingView == null) {
                            String missingName = root.getResources().getResourceName(R.id.tv_loading);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
                        } else {
                            return new SplashBinding((ConstraintLayout) root, animationView, loadingView);
                        }
                    }
                }
                case 9:
                    return new CollapsibleAdHandler((CollapsibleAdCallback) this.target);
                // Code 10 only queues work on the view's message queue and returns Unit at once;
                // the task runs later on the view's thread.
                case 10: {
                    PostingView view = (PostingView) this.target;
                    view.post(new ViewTask(view, 3));
                    return Unit.INSTANCE;
                }
                case 11:
                    // Codes 11 and 12 return an iterator over the target, an array or an Iterable
                    // respectively.
                    return ArrayIterators.of((Object[]) this.target);
                case 12:
                    return ((Iterable) this.target).iterator();
                case 13:
                    // Codes 13 to 16 wrap the target's descriptor or property view; each property
                    // arity has its own getter class.
                    return ReflectSupport.wrap(((CallableView) this.target).descriptor());
                case 14:
                    return new PropertyGetter0((PropertyView0) this.target);
                case 15:
                    return new PropertyGetter1((PropertyView1) this.target);
                case 16:
                    return new PropertyGetter2((PropertyView2) this.target);
                case 17:
                    return this.computeSupertypes();
                // Code 18 hashes a map of annotation members with the
                // java.lang.annotation.Annotation formula: the sum over entries of (127 * name
                // hash) XOR value hash. Arrays are hashed by content via Arrays.hashCode. For key
                // "a" (hash 97) and value Integer 1 the entry adds 1 ^ 12319 = 12318. A null value
                // throws NullPointerException.
                case 18: {
                    int hash = 0;
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.target).entrySet()) {
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        // Because * binds tighter than ^, each term is valueHash ^ (key.hashCode()
                        // * 127). Sum overflow wraps, and the order of entries does not matter.
                        hash += (value instanceof boolean[] ? Arrays.hashCode((boolean[]) value)
                                : value instanceof char[] ? Arrays.hashCode((char[]) value)
                                : value instanceof byte[] ? Arrays.hashCode((byte[]) value)
                                : value instanceof short[] ? Arrays.hashCode((short[]) value)
                                : value instanceof int[] ? Arrays.hashCode((int[]) value)
                                : value instanceof float[] ? Arrays.hashCode((float[]) value)
                                : value instanceof long[] ? Arrays.hashCode((long[]) value)
                                : value instanceof double[] ? Arrays.hashCode((double[]) value)
                                : value instanceof Object[] ? Arrays.hashCode((Object[]) value) : value.hashCode())
                                ^ key.hashCode() * 127;
                    }
                    return hash;
                }
                case 19:
                    // Code 19 reads the scope held by the module's scope capability; a missing
                    // capability fails on the cast or the field access.
                    return ((ScopeHolder) ((ModuleView) this.target).getCapability(Capabilities.scopeCapability)).scope;
                case 20: {
                    // Code 20 consumes the settings provider once. It is cleared after a
                    // successful call, so a second invocation throws AssertionError, as does a
                    // holder whose provider was never set.
                    JvmBuiltInsHolder holder = (JvmBuiltInsHolder) this.target;
                    Function0 provider = holder.settingsProvider;
                    if (provider == null) {
                        throw new AssertionError("JvmBuiltins instance has not been initialized properly");
                    }
                    JvmSettings settings = (JvmSettings) provider.invoke();
                    holder.settingsProvider = null;
                    return settings;
                }
                case 21: {
                    // Code 21 applies the stored factory to the stored argument and casts the
                    // result to Scope.
                    LazyScopeSource source = (LazyScopeSource) this.target;
                    return (Scope) source.scopeFactory.invoke(source.argument);
                }
                case 22: {
                    // Code 22 resolves the class reference and returns its default type.
                    ClassLookup lookup = (ClassLookup) this.target;
                    return lookup.resolver.resolve(lookup.classRef).defaultType();
                }
                case 23: {
                    // Code 23 turns report settings into strings: the global level first, then an
                    // optional "under-migration:" entry, then one "@name:level" per user entry in
                    // map order. A global "warn" with a user entry x mapped to "ignore" gives
                    // ["warn", "@x:ignore"].
                    ReportSettings settings = (ReportSettings) this.target;
                    ListAccumulator result = new ListAccumulator(10);
                    result.add(settings.globalLevel.description);
                    Severity migrationLevel = settings.migrationLevel;
                    if (migrationLevel != null) {
                        result.add("under-migration:" + migrationLevel.description);
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) settings.userLevels.entrySet()) {
                        result.add("@" + entry.getKey() + ":" + ((Severity) entry.getValue()).description);
                    }
                    return (String[]) ListUtils.finish(result).toArray(new String[0]);
                }
                case 24:
                case 25:
                    return getAnnotationMap();
                case 26: {
                    // Code 26 creates a member scope for each binary class in the package
                    // fragment, skips classes whose factory returns null, and returns the rest as
                    // an array.
                    PackageScope scope = (PackageScope) this.target;
                    Iterable binaryClasses = (Iterable) ((Map) com.facebook.appevents.i_2.o(scope.fragment.binaryClasses,
                            PackageFragmentView.delegatedProperties[0])).values();
                    ArrayList scopes = new ArrayList<>();
                    for (BinaryClass binaryClass : (Iterable<BinaryClass>) binaryClasses) {
                        DeserializedScope memberScope = ((ScopeComponents) scope.context.components).scopeFactory
                                .createScope(scope.fragment, binaryClass);
                        if (memberScope != null) {
                            scopes.add(memberScope);
                        }
                    }
                    return (Scope[]) com.facebook.appevents.i_2.t(scopes).toArray(new Scope[0]);
                }
                case 27: {
                    // Code 27 copies the renderer's options into a new object, adds two excluded
                    // annotations, locks the copy and returns a new renderer. The original options
                    // are never written.
                    Renderer renderer = (Renderer) this.target;
                    RenderOptions options = renderer.options;
                    RenderOptions copy = new RenderOptions();
                    Field[] declaredFields = RenderOptions.class.getDeclaredFields();
                    Intrinsics.checkNotNullExpressionValue(declaredFields, "this::class.java.declaredFields");
                    // Copy every non-static observable option into a fresh property bound to the copy.
                    for (Field field : declaredFields) {
                        // Modifier bit 8 is STATIC, so only instance fields are copied.
                        if ((field.getModifiers() & 8) == 0) {
                            field.setAccessible(true);
                            Object fieldValue = field.get(options);
                            ObservedValue property;
                            // Only observable option fields are replaced; other instance fields
                            // keep the defaults set by the RenderOptions constructor.
                            if (fieldValue instanceof ObservedValue) {
                                property = (ObservedValue) fieldValue;
                            } else {
                                property = null;
                            }
                            if (property != null) {
                                String name = field.getName();
                                Intrinsics.checkNotNullExpressionValue(name, "field.name");
                                StringOps.startsWith(name, "is", false);
                                ClassInfo classInfo = ReflectionAccess.factory.classOf(RenderOptions.class);
                                field.getName();
                                StringBuilder builder = new StringBuilder("get");
                                String getterName = field.getName();
                                Intrinsics.checkNotNullExpressionValue(getterName, "field.name");
                                if (getterName.length() > 0) {
                                    char first = Character.toUpperCase(getterName.charAt(0));
                                    String rest = getterName.substring(1);
                                    Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
                                    getterName = first + rest;
                                }
                                builder.append(getterName);
                                ((ClassHandle) classInfo).resolveName();
                                boolean isClassInfo = classInfo instanceof ClassInfo;
                                Object initialValue = property.value;
                                // Each copied option starts with the source's current value but is
                                // bound to the copy, so changes to one set of options do not reach
                                // the other.
                                field.set(copy, new OptionProperty(initialValue, copy));
                            }
                        }
                    }
                    // Unions the copy's current exclusions with the two known annotations;
                    // duplicates collapse because the result is a set.
                    copy.setExcludedAnnotations(SetOps.union(copy.getExcludedAnnotations(),
                            (Iterable) ListUtils.asList(new QualifiedName[]{KnownNames.primaryExcludedAnnotation,
                                    KnownNames.secondaryExcludedAnnotation})));
                    // Locked last, after every field and the exclusions have been set.
                    copy.locked = true;
                    return new Renderer(copy);
                }
                case 28: {
                    // Code 28 returns the projection's type and drops its variance.
                    TypeRef type = ((Projection) this.target).getType();
                    Intrinsics.checkNotNullExpressionValue(type, "this@createCapturedIfNeeded.type");
                    return type;
                }
                default:
                    // Codes 17 and above 28, and negative codes, all reach computeSupertypes,
                    // which gives code 17 special handling and treats every other code as an
                    // integer literal.
                    return this.computeSupertypes();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (from reflective field access) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the compiler accepts any Throwable without a
        // throws clause on invoke(). The RuntimeException return type only lets callers write
        // throw rethrow(...); the method never returns.
        throw (T) thrown;
    }
}
