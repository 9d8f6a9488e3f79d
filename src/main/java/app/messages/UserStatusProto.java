/*
 * Defines two protobuf-lite messages, each with a Builder. UserStatus holds a 64-bit user id as
 * field 1 and an enabled flag as field 2. UserStatusList holds field 1 repeated, with one
 * UserStatus per element. The static parseFrom methods pass DEFAULT_INSTANCE to
 * GeneratedMessageLite, whose calls into dynamicMethod read the tags, and UserStatusList parses
 * each nested element with UserStatus.parser(). For writing, UserStatusList emits each element as
 * a length-prefixed UserStatus in list order. Each default instance is made immutable by a static
 * block placed at the end of its class.
 */
package app.messages;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class UserStatusProto {

    /**
     * The body is empty, so the registry is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * UserStatusList and its Builder both implement this read view.
     */
    public interface UserStatusListOrBuilder extends MessageLiteOrBuilder {
        UserStatus getStatuses(int index);

        int getStatusesCount();

        List<UserStatus> getStatusesList();
    }

    public static final class UserStatusList extends GeneratedMessageLite<UserStatusList, UserStatusList.Builder> implements UserStatusListOrBuilder {
        /**
         * Field 1 with wire type 2 (length-delimited) gives the tag 10 that the parse loop checks
         * for.
         */
        public static final int STATUSES_FIELD_NUMBER = 1;
        /**
         * The GET_PARSER case fills this in once. volatile makes the double-checked locking there
         * publish a fully built parser.
         */
        public static volatile Parser<UserStatusList> PARSER;
        /**
         * The static block at the end of this class makes this instance immutable, which also
         * freezes its list through MAKE_IMMUTABLE.
         */
        public static final UserStatusList DEFAULT_INSTANCE = new UserStatusList();
        /**
         * Starts as the list emptyProtobufList returns. clearStatuses assigns a new emptyProtobufList result instead of emptying
         * the current list in place.
         */
        public Internal.ProtobufList<UserStatus> statuses = GeneratedMessageLite.emptyProtobufList();

        public UserStatusList() {
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Each element is written as one length-prefixed entry, in list order. An empty list
            // writes nothing, so an empty UserStatusList serializes to zero bytes.
            for (int i = 0; i < this.statuses.size(); i++) {
                output.writeMessage(1, this.statuses.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            // A value of -1 means the size is not yet computed. Otherwise the stored size is
            // returned without walking the list.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            for (int i = 0; i < this.statuses.size(); i++) {
                // Each element costs a tag byte, a length varint and its own size. An element with
                // userId 5 and enabled true is 4 bytes, so it adds 1 + 1 + 4 = 6, and two such
                // elements give 12.
                size2 += CodedOutputStream.computeMessageSize(1, this.statuses.get(i));
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        @Override
        public List<UserStatus> getStatusesList() {
            // This returns the field itself rather than a copy. The Builder's version wraps the
            // list as unmodifiable instead.
            return this.statuses;
        }

        public List<? extends UserStatusOrBuilder> getStatusesOrBuilderList() {
            // This is the same list as getStatusesList. The wildcard type stops callers from
            // adding elements through it without a cast.
            return this.statuses;
        }

        @Override
        public int getStatusesCount() {
            return this.statuses.size();
        }

        @Override
        public UserStatus getStatuses(int index) {
            // This follows List.get, so index must lie between 0 and count - 1.
            return (UserStatus) this.statuses.get(index);
        }

        public UserStatusOrBuilder getStatusesOrBuilder(int index) {
            return this.statuses.get(index);
        }

        /**
         * Every mutator below except clearStatuses passes through here before touching the list.
         * When isModifiable() returns false, the field is first replaced by mutableCopy's result, so the following
         * change lands on the replacement.
         */
        public final void ensureStatusesIsMutable() {
            if (!this.statuses.isModifiable()) {
                this.statuses = GeneratedMessageLite.mutableCopy(this.statuses);
            }
        }

        public final void setStatuses(int index, UserStatus value) {
            // throw null raises a NullPointerException before ensureStatusesIsMutable runs, so a
            // null neither enters the list nor causes a copy.
            if (value == null) {
                throw null;
            }
            ensureStatusesIsMutable();
            // set needs 0 ≤ index < size and replaces the element, so the count is unchanged.
            this.statuses.set(index, value);
        }

        public final void addStatuses(UserStatus value) {
            if (value == null) {
                throw null;
            }
            ensureStatusesIsMutable();
            // The value is appended at the end, and the count grows by one.
            this.statuses.add(value);
        }

        public final void addStatuses(int index, UserStatus value) {
            if (value == null) {
                throw null;
            }
            ensureStatusesIsMutable();
            // add at an index accepts 0 through size. An index equal to size appends, and any
            // later elements shift one place to the right.
            this.statuses.add(index, value);
        }

        public final void addAllStatuses(Iterable<? extends UserStatus> values) {
            ensureStatusesIsMutable();
            // The values are appended in iteration order after the existing elements.
            AbstractMessageLite.addAll(values, this.statuses);
        }

        public final void clearStatuses() {
            // ensureStatusesIsMutable is not needed here, because the field is replaced rather
            // than changed in place.
            this.statuses = GeneratedMessageLite.emptyProtobufList();
        }

        public final void removeStatuses(int index) {
            ensureStatusesIsMutable();
            // This removes by position and shifts later elements one place to the left. It needs 0
            // ≤ index < size.
            this.statuses.remove(index);
        }

        public final void setStatuses(int index, UserStatus.Builder builderForValue) {
            ensureStatusesIsMutable();
            // There is no null check here, so a null builder fails with a NullPointerException at
            // build(), after the list may already have been swapped for its copy.
            this.statuses.set(index, (UserStatus) builderForValue.build());
        }

        public final void addStatuses(UserStatus.Builder builderForValue) {
            ensureStatusesIsMutable();
            // The element is built first and then appended, so later changes to the builder do not
            // affect the list.
            this.statuses.add((UserStatus) builderForValue.build());
        }

        public final void addStatuses(int index, UserStatus.Builder builderForValue) {
            ensureStatusesIsMutable();
            // This builds the element, then inserts it at index with the same 0 to size range as
            // add.
            this.statuses.add(index, (UserStatus) builderForValue.build());
        }

        /**
         * Getters read the message held in this.instance. Each mutator calls copyOnWrite before forwarding to that
         * message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<UserStatusList, Builder> implements UserStatusListOrBuilder {
            @Override
            public UserStatus getStatuses(int i) {
                return ((UserStatusList) this.instance).getStatuses(i);
            }

            @Override
            public List<UserStatus> getStatusesList() {
                // The wrapper stops callers from changing the working message through the returned
                // list.
                return Collections.unmodifiableList(((UserStatusList) this.instance).getStatusesList());
            }

            @Override
            public int getStatusesCount() {
                return ((UserStatusList) this.instance).getStatusesCount();
            }

            public Builder() {
                // The base builder creates its working message, held in this.instance, from this
                // default.
                super(UserStatusList.DEFAULT_INSTANCE);
            }

            public Builder setStatuses(int index, UserStatus value) {
                // copyOnWrite runs before each change, so a list already returned by build() keeps
                // its elements.
                copyOnWrite();
                ((UserStatusList) this.instance).setStatuses(index, value);
                return this;
            }

            public Builder addStatuses(UserStatus value) {
                copyOnWrite();
                ((UserStatusList) this.instance).addStatuses(value);
                return this;
            }

            public Builder addStatuses(int index, UserStatus value) {
                copyOnWrite();
                ((UserStatusList) this.instance).addStatuses(index, value);
                return this;
            }

            public Builder addAllStatuses(Iterable<? extends UserStatus> values) {
                // copyOnWrite runs once, and then the whole Iterable is appended to the copied
                // message's list.
                copyOnWrite();
                ((UserStatusList) this.instance).addAllStatuses(values);
                return this;
            }

            public Builder clearStatuses() {
                // copyOnWrite still runs, and then the working message's list is replaced by an
                // empty one.
                copyOnWrite();
                ((UserStatusList) this.instance).clearStatuses();
                return this;
            }

            public Builder removeStatuses(int index) {
                // The index rules of removeStatuses apply, and an out-of-range index throws after
                // the copy is made.
                copyOnWrite();
                ((UserStatusList) this.instance).removeStatuses(index);
                return this;
            }

            public Builder setStatuses(int index, UserStatus.Builder builderForValue) {
                // The builder is built into a UserStatus inside the working message before the
                // element is stored.
                copyOnWrite();
                ((UserStatusList) this.instance).setStatuses(index, builderForValue);
                return this;
            }

            public Builder addStatuses(UserStatus.Builder builderForValue) {
                copyOnWrite();
                ((UserStatusList) this.instance).addStatuses(builderForValue);
                return this;
            }

            public Builder addStatuses(int index, UserStatus.Builder builderForValue) {
                copyOnWrite();
                ((UserStatusList) this.instance).addStatuses(index, builderForValue);
                return this;
            }
        }

        public static UserStatusList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(UserStatusList prototype) {
            // This starts from the defaults and merges prototype in through the VISIT case.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static UserStatusList parseFrom(InputStream input) throws IOException {
            // Each parse overload delegates to GeneratedMessageLite with DEFAULT_INSTANCE as the
            // prototype.
            return (UserStatusList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserStatusList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UserStatusList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserStatusList parseDelimitedFrom(InputStream input) throws IOException {
            // This reads a varint length prefix first and then parses only that many bytes, so
            // several lists can share one stream.
            return (UserStatusList) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UserStatusList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UserStatusList) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserStatusList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (UserStatusList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserStatusList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UserStatusList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserStatusList parseFrom(CodedInputStream input) throws IOException {
            return (UserStatusList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserStatusList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UserStatusList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserStatusList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (UserStatusList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserStatusList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UserStatusList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static com.google.protobuf.Parser<UserStatusList> parser() {
            // getParserForType goes through the GET_PARSER case, so every call returns the same
            // PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }

        // Dispatches the operations the message runtime requests.
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UserStatusList();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // After this, isModifiable reports false, so each mutator goes through
                    // mutableCopy before changing the list.
                    this.statuses.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // The result of visitList on this list and the other message's list replaces
                    // this.statuses.
                    this.statuses = ((GeneratedMessageLite.Visitor) arg0).visitList(this.statuses, ((UserStatusList) arg1).statuses);
                    GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // readTag returns 0 at the end of the input, which ends the loop.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag != 10) {
                                // Any tag other than 10 is passed to skipField, and a false result ends
                                // the loop just as tag 0 does.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10). Each
                                // occurrence holds one UserStatus and is appended, so repeats add
                                // elements rather than overwrite. The same isModifiable/mutableCopy check as in
                                // ensureStatusesIsMutable runs first.
                                if (!this.statuses.isModifiable()) {
                                    this.statuses = GeneratedMessageLite.mutableCopy(this.statuses);
                                }
                                // readMessage reads the length prefix and parses exactly one
                                // UserStatus, passing the registry on. For example, 0A 04 08 05 10
                                // 01 appends an element with userId 5 and enabled true.
                                this.statuses.add(input.readMessage(UserStatus.parser(), extensionRegistry));
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so parse failures leave it
                            // wrapped in RuntimeException. The IOException is first turned into
                            // InvalidProtocolBufferException, so both paths carry the same type.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Control falls to the return of DEFAULT_INSTANCE after the switch. The parsed
                    // elements live in this.
                    break;
                case GET_PARSER:
                    // This is double-checked locking. The check outside the lock avoids locking
                    // once PARSER is set, and the check inside allows only one parser to be built.
                    if (PARSER == null) {
                        synchronized (UserStatusList.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                default:
                    throw new UnsupportedOperationException();
            }
            // Only MERGE_FROM_STREAM reaches this line, because every other case returns or
            // throws.
            return DEFAULT_INSTANCE;
        }

        static {
            // This block sits after DEFAULT_INSTANCE is assigned, because static initializers run
            // in textual order.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * UserStatus and its Builder both implement this read view.
     */
    public interface UserStatusOrBuilder extends MessageLiteOrBuilder {
        boolean isEnabled();

        long getUserId();
    }

    public static final class UserStatus extends GeneratedMessageLite<UserStatus, UserStatus.Builder> implements UserStatusOrBuilder {
        /**
         * Field 1 as a varint gives wire tag 8 (1 << 3 | 0).
         */
        public static final int USER_ID_FIELD_NUMBER = 1;
        /**
         * This has no initializer, so it starts at Java's default of 0, which writeTo treats as
         * unset.
         */
        public long userId;
        public static volatile Parser<UserStatus> PARSER;
        /**
         * Field 2 as a varint gives wire tag 16 (2 << 3 | 0).
         */
        public static final int ENABLED_FIELD_NUMBER = 2;
        /**
         * This defaults to false, which writeTo treats as unset and skips.
         */
        public boolean enabled;
        /**
         * This is the prototype for every parse overload and builder in UserStatus. The static
         * block at the end of the class makes it immutable.
         */
        public static final UserStatus DEFAULT_INSTANCE = new UserStatus();

        public UserStatus() {
        }

        @Override
        public long getUserId() {
            return this.userId;
        }

        @Override
        public boolean isEnabled() {
            return this.enabled;
        }

        public final void setUserId(long value) {
            // This assigns directly. The Builder calls copyOnWrite before it reaches here.
            this.userId = value;
        }

        public final void clearUserId() {
            this.userId = 0;
        }

        public final void setEnabled(boolean value) {
            this.enabled = value;
        }

        public final void clearEnabled() {
            this.enabled = false;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Example: userId 5 with enabled true writes 08 05 10 01, four bytes. userId 0 with
            // enabled false writes nothing.
            if (this.userId != 0) {
                output.writeInt64(1, this.userId);
            }
            if (this.enabled) {
                // This is reached only when the flag is true, so the value byte written is always
                // 1.
                output.writeBool(2, this.enabled);
            }
        }

        @Override
        public int getSerializedSize() {
            // A value of -1 marks the size as not yet computed. Otherwise the cached size is
            // returned.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (this.userId != 0) {
                // The tag byte plus the varint: userId 5 costs 2 bytes, and a negative userId
                // takes the 10-byte varint, 11 bytes in all.
                size2 = 0 + CodedOutputStream.computeInt64Size(1, this.userId);
            }
            if (this.enabled) {
                // The field costs 2 bytes here, one tag byte and one value byte.
                size2 += CodedOutputStream.computeBoolSize(2, this.enabled);
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        public static UserStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
            // Each parse overload delegates to GeneratedMessageLite with DEFAULT_INSTANCE as the
            // prototype.
            return (UserStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UserStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (UserStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UserStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserStatus parseFrom(InputStream input) throws IOException {
            return (UserStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UserStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserStatus parseDelimitedFrom(InputStream input) throws IOException {
            // This reads a varint length prefix first, so several UserStatus messages can be read
            // from the same stream.
            return (UserStatus) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UserStatus parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UserStatus) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserStatus parseFrom(CodedInputStream input) throws IOException {
            return (UserStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UserStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(UserStatus prototype) {
            // This starts from the defaults and merges prototype in through the VISIT case.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        // Dispatches the operations the message runtime requests.
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UserStatus();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // The class holds only a long and a boolean, so there is nothing further to
                    // make immutable.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    UserStatus other = (UserStatus) arg1;
                    // userId counts as present when it is non-zero, the same rule writeTo uses.
                    this.userId = visitor.visitLong(this.userId != 0, this.userId, other.userId != 0, other.userId);
                    // enabled is passed as its own presence flag, so true counts as set and false
                    // counts as unset.
                    this.enabled = visitor.visitBoolean(this.enabled, this.enabled, other.enabled, other.enabled);
                    GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                // The bytes 08 05 set userId to 5. A repeated tag 8 overwrites the
                                // value, so the last one read wins.
                                this.userId = input.readInt64();
                            } else if (tag == 16) {
                                // readBool yields true for any non-zero varint, so 10 01 sets
                                // enabled.
                                this.enabled = input.readBool();
                            } else if (!input.skipField(tag)) {
                                // Any other tag is passed to skipField, and a false result ends the loop
                                // just as tag 0 does.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so parse failures leave it
                            // wrapped in RuntimeException, with the IOException first turned into
                            // InvalidProtocolBufferException.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Control falls to the return of DEFAULT_INSTANCE, and the parsed values stay
                    // in this.
                    break;
                case GET_PARSER:
                    // This is double-checked locking, so only one parser is created even when
                    // several threads ask at the same time.
                    if (PARSER == null) {
                        synchronized (UserStatus.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                default:
                    throw new UnsupportedOperationException();
            }
            // Only MERGE_FROM_STREAM reaches this line, because every other case returns or
            // throws.
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UserStatus, Builder> implements UserStatusOrBuilder {
            @Override
            public long getUserId() {
                // This reads from the working message without copying.
                return ((UserStatus) this.instance).getUserId();
            }

            @Override
            public boolean isEnabled() {
                return ((UserStatus) this.instance).isEnabled();
            }

            public Builder() {
                // The base builder creates its working message, held in this.instance, from this
                // default.
                super(UserStatus.DEFAULT_INSTANCE);
            }

            public Builder setUserId(long value) {
                // copyOnWrite runs before the change, so a message already returned by build()
                // keeps its values.
                copyOnWrite();
                ((UserStatus) this.instance).setUserId(value);
                return this;
            }

            public Builder clearUserId() {
                copyOnWrite();
                ((UserStatus) this.instance).clearUserId();
                return this;
            }

            public Builder setEnabled(boolean value) {
                copyOnWrite();
                ((UserStatus) this.instance).setEnabled(value);
                return this;
            }

            public Builder clearEnabled() {
                // This copies the message if needed, then resets enabled to false, which writeTo
                // leaves out.
                copyOnWrite();
                ((UserStatus) this.instance).clearEnabled();
                return this;
            }
        }

        public static UserStatus getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<UserStatus> parser() {
            // getParserForType goes through the GET_PARSER case and returns the same PARSER on
            // every call.
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // This block sits after DEFAULT_INSTANCE is assigned, so makeImmutable runs on the
            // built default and not on null.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }
}
