/*
 * Immutable value pairing a channel with a label, where equality and hashing use both fields, so
 * instances with equal strings match as map keys. Neither field may be null, since equals and
 * hashCode call methods on both.
 */
package yuku.alkitab.base.feedback;

public final class PrereleaseVersion {
	public final String channel;
	public final String label;

	public PrereleaseVersion(String channel, String label) {
		this.channel = channel;
		this.label = label;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof PrereleaseVersion)) return false;
		PrereleaseVersion prereleaseVersion = (PrereleaseVersion) o;
		return channel.equals(prereleaseVersion.channel) && label.equals(prereleaseVersion.label);
	}

	@Override
	public final int hashCode() {
		int result = channel.hashCode();
		result = 31 * result + label.hashCode();
		return result;
	}

	@Override
	public final String toString() {
		return "PrereleaseVersion(channel=" + channel + ", label=" + label + ")";
	}
}
