#!/usr/bin/env bash
# Starts the app in its host: the chat backend's stand-in (stubs/) on loopback, then Robolectric
# brings up App and MainActivity and writes target/inicio.png; given a message, it also sends it
# in the chat and writes target/chat.png with the reply. Usage: bash start.sh ["message"]
set -euo pipefail
cd "$(dirname "$0")"
port=${PORT:-18080}
java stubs/ChatWebhookStub.java "$port" &
trap 'kill $!' EXIT
bash build.sh test -Dtest=StartApp -Dchat.baseUrl="http://127.0.0.1:$port/webhook/" ${1:+"-Dmensaje=$1"}
